// Part of the stand-in for OwnerTV's HTTP servers: the IM area's friend endpoints. The friend relation and
// the waiting friend requests are the in-process IM's (NimServer): this server reads and writes them there,
// as the app's server does through NetEase's server API, so the app's lists and the IM agree.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimServer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

final class ImEndpoints implements OwnerTvBackend.Endpoints {

    @Override
    public JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
        registerImAccounts(state);
        switch (endpoint) {
            case "GetMyFriendBasPage":
                return OwnerTvBackend.ok(page(state, friendsOf(state, args.get(2)), args.get(0), args.get(1)));
            case "GetFriendShip":
                return OwnerTvBackend.ok(page(state, requestsOf(state, args.get(2)), args.get(0), args.get(1)));
            case "AddFriendShip":
                return friendRequest(state, args.get(0), args.get(1));
            case "DisposeFriendShip":
                return dispose(state, args.get(0), args.get(1), "1".equals(args.get(2)));
            case "DeleteFriend":
                return deleteFriend(state, args.get(0), args.get(1));
            case "GetUserinfoWithFriendShip":
                return userWithFriendShip(state, args.get(0), args.get(1));
            default:
                return null;
        }
    }

    /** Each seeded user has an IM account (id = its KId, the seed's imToken) with the seeded friends. */
    private static void registerImAccounts(JsonObject state) {
        JsonArray users = state.getAsJsonArray("users");
        if (users == null || users.size() == 0 || NimServer.account(kid(users.get(0).getAsJsonObject())) != null) {
            return;
        }
        String token = state.get("imToken").getAsString();
        for (JsonElement user : users) {
            JsonObject u = user.getAsJsonObject();
            NimServer.createAccount(kid(u), token, u.get("Nickname").getAsString(), u.get("HeadPath").getAsString());
        }
        for (JsonElement pair : state.getAsJsonArray("friends")) {
            NimServer.makeFriends(kidOf(state, pair.getAsJsonArray().get(0).getAsString()),
                    kidOf(state, pair.getAsJsonArray().get(1).getAsString()));
        }
    }

    private static String kid(JsonObject user) {
        return user.get("KId").getAsString();
    }

    static JsonObject user(JsonObject state, String passportId) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("PassportId").getAsString().equals(passportId)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject userByKid(JsonObject state, String kid) {
        for (JsonElement user : state.getAsJsonArray("users")) {
            if (kid(user.getAsJsonObject()).equals(kid)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private static String kidOf(JsonObject state, String passportId) {
        JsonObject user = user(state, passportId);
        return user == null ? null : kid(user);
    }

    private static List<JsonObject> users(JsonObject state, Collection<String> kids) {
        List<JsonObject> list = new ArrayList<>();
        for (String kid : kids) {
            JsonObject user = userByKid(state, kid);
            if (user != null) {
                list.add(user);
            }
        }
        return list;
    }

    private static List<JsonObject> friendsOf(JsonObject state, String passportId) {
        NimServer.Account account = NimServer.account(kidOf(state, passportId));
        return account == null ? new ArrayList<JsonObject>() : users(state, account.friends);
    }

    private static List<JsonObject> requestsOf(JsonObject state, String passportId) {
        NimServer.Account account = NimServer.account(kidOf(state, passportId));
        return account == null ? new ArrayList<JsonObject>() : users(state, account.requests);
    }

    /** Page curPage (from 1) of pageSize; an unreadable size gives the whole list. */
    private static JsonArray page(JsonObject state, List<JsonObject> all, String pageSize, String curPage) {
        int size;
        int page;
        try {
            size = Integer.parseInt(pageSize);
            page = Integer.parseInt(curPage);
        } catch (NumberFormatException e) {
            size = all.size();
            page = 1;
        }
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(all.size(), page * size); i++) {
            result.add(all.get(i));
        }
        return result;
    }

    private static JsonElement friendRequest(JsonObject state, String from, String to) {
        NimServer.Account target = NimServer.account(kidOf(state, to));
        String fromKid = kidOf(state, from);
        if (target == null || fromKid == null || fromKid.equals(target.id)) {
            return OwnerTvBackend.refuse("1");
        }
        if (!target.friends.contains(fromKid)) {
            target.requests.add(fromKid);
        }
        return OwnerTvBackend.ok(new JsonObject());
    }

    /** The request between the two is answered: agreed, both become friends; either way the request goes. */
    private static JsonElement dispose(JsonObject state, String my, String other, boolean agree) {
        NimServer.Account a = NimServer.account(kidOf(state, my));
        NimServer.Account b = NimServer.account(kidOf(state, other));
        if (a == null || b == null || !(a.requests.remove(b.id) | b.requests.remove(a.id))) {
            return OwnerTvBackend.refuse("1");
        }
        if (agree) {
            NimServer.makeFriends(a.id, b.id);
        }
        return OwnerTvBackend.ok(new JsonObject());
    }

    private static JsonElement deleteFriend(JsonObject state, String my, String other) {
        NimServer.Account me = NimServer.account(kidOf(state, my));
        NimServer.Account friend = NimServer.account(kidOf(state, other));
        if (me == null || friend == null || !me.friends.remove(friend.id)) {
            return OwnerTvBackend.refuse("1");
        }
        friend.friends.remove(me.id);
        return OwnerTvBackend.ok(new JsonObject());
    }

    /** The user with Msg: "1" friends, "2" my request waits for them, "3" theirs waits for me, "0" none. */
    private static JsonElement userWithFriendShip(JsonObject state, String my, String other) {
        JsonObject user = user(state, other);
        NimServer.Account me = NimServer.account(kidOf(state, my));
        if (user == null || me == null) {
            return OwnerTvBackend.refuse("1");
        }
        NimServer.Account them = NimServer.account(kid(user));
        int ship = me.friends.contains(them.id) ? 1 : them.requests.contains(me.id) ? 2 : me.requests.contains(them.id) ? 3 : 0;
        JsonObject reply = user.deepCopy();
        reply.addProperty("Msg", String.valueOf(ship));
        return OwnerTvBackend.ok(reply);
    }
}
