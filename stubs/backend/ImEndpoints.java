// Part of the stand-in for OwnerTV's HTTP servers: the IM area (friends, black list, groups, friend center, visitors,
// near and searched users). Friends, requests, the IM black list and teams are the in-process IM's (NimServer): this server
// reads and writes them there, as the app's server does through NetEase's server API, so the app and the IM agree.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.team.model.Team;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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
            case "AddBlackList":
            case "DeleteBlackList":
                return blackList(state, args.get(0), args.get(1), endpoint.equals("AddBlackList"));
            case "GetUsers":
                return OwnerTvBackend.ok(page(state, search(state, args.get(0), args.get(3)), args.get(1), args.get(2)));
            case "UpdateLocation":
                return updateLocation(state, args);
            case "SearchNearUserByPage":
                return OwnerTvBackend.ok(page(state, near(state, args.get(2), args.get(3)), args.get(0), args.get(1)));
            case "AddVisitor":
                return addVisitor(state, args.get(0), args.get(1));
            case "GetVisitCount":
                return visitCount(state, args.get(0));
            case "GetVisitorRecordByPage":
                return visitors(state, args);
            default:
                return Zone.answer(state, endpoint, args, request);
        }
    }

    static JsonObject zone(JsonObject state) {
        return state.getAsJsonObject("zone");
    }

    /** The next number of a counter kept in the zone state. */
    static int next(JsonObject state, String counter) {
        JsonObject seq = zone(state).getAsJsonObject("seq");
        int n = seq.has(counter) ? seq.get(counter).getAsInt() + 1 : 1;
        seq.addProperty(counter, n);
        return n;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date());
    }

    static JsonObject body(RecordedRequest request) {
        return new JsonParser().parse(request.getBody().clone().readString(StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A kId or a passportId, as the user's passportId (the app hands both). */
    static String passportOf(JsonObject state, String id) {
        JsonObject user = userByKid(state, id);
        return user != null ? user.get("PassportId").getAsString() : id;
    }

    /** The friend-circle black list (who may not see my dynamics), kept in the zone state; not the IM's black list. */
    private static JsonElement blackList(JsonObject state, String my, String other, boolean add) {
        // the chat settings hand kIds
        String me = passportOf(state, my);
        String them = passportOf(state, other);
        if (user(state, me) == null || user(state, them) == null) {
            return OwnerTvBackend.refuse("1");
        }
        if (!zone(state).has("noSee")) {
            zone(state).add("noSee", new JsonArray());
        }
        JsonObject pair = new JsonObject();
        pair.addProperty("From", me);
        pair.addProperty("To", them);
        JsonArray noSee = zone(state).getAsJsonArray("noSee");
        if (noSee.contains(pair) == add) {
            return OwnerTvBackend.refuse("1");
        }
        if (add) {
            noSee.add(pair);
        } else {
            noSee.remove(pair);
        }
        return OwnerTvBackend.ok(new JsonObject());
    }

    /** Users other than me whose nickname holds str, or whose TV number or passportId is str. */
    private static List<JsonObject> search(JsonObject state, String my, String str) {
        NimServer.Account me = NimServer.account(kidOf(state, my));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : people(state)) {
            String pid = user.get("PassportId").getAsString();
            if (!pid.equals(my) && (user.get("Nickname").getAsString().contains(str)
                    || str.equals(text(user, "TVNo")) || str.equals(pid))) {
                JsonObject copy = user.deepCopy();
                copy.addProperty("Msg", me != null && me.friends.contains(kid(user)) ? "1" : "0");
                JsonObject mine = zone(state).getAsJsonObject("locations").getAsJsonObject(my);
                JsonObject there = zone(state).getAsJsonObject("locations").getAsJsonObject(pid);
                copy.addProperty("Distance", mine == null || there == null ? "0" : String.valueOf(Math.round(metres(mine, there))));
                found.add(copy);
            }
        }
        return found;
    }

    private static JsonElement updateLocation(JsonObject state, List<String> args) {
        JsonObject where = new JsonObject();
        where.addProperty("Longitude", Double.parseDouble(args.get(1)));
        where.addProperty("Latitude", Double.parseDouble(args.get(2)));
        zone(state).getAsJsonObject("locations").add(args.get(0), where);
        return OwnerTvBackend.ok(new JsonObject());
    }

    /** Users with a known place within distance metres of mine, nearest first, with their Distance. */
    private static List<JsonObject> near(JsonObject state, String my, String distance) {
        JsonObject locations = zone(state).getAsJsonObject("locations");
        JsonObject mine = locations.getAsJsonObject(my);
        List<JsonObject> found = new ArrayList<>();
        if (mine == null) {
            return found;
        }
        final List<Double> metres = new ArrayList<>();
        for (JsonObject user : people(state)) {
            JsonObject there = locations.getAsJsonObject(user.get("PassportId").getAsString());
            if (there == null || user.get("PassportId").getAsString().equals(my)) {
                continue;
            }
            double d = metres(mine, there);
            if (d <= Double.parseDouble(distance)) {
                JsonObject copy = user.deepCopy();
                copy.addProperty("Distance", String.valueOf(Math.round(d)));
                int i = 0;
                while (i < metres.size() && metres.get(i) <= d) {
                    i++;
                }
                metres.add(i, d);
                found.add(i, copy);
            }
        }
        return found;
    }

    private static double metres(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("Latitude").getAsDouble());
        double lat2 = Math.toRadians(b.get("Latitude").getAsDouble());
        double dLng = Math.toRadians(b.get("Longitude").getAsDouble() - a.get("Longitude").getAsDouble());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static JsonElement addVisitor(JsonObject state, String visitor, String visited) {
        visited = passportOf(state, visited);
        if (user(state, visitor) == null || user(state, visited) == null || visitor.equals(visited)) {
            return OwnerTvBackend.refuse("1");
        }
        JsonObject visit = new JsonObject();
        visit.addProperty("From", visitor);
        visit.addProperty("To", visited);
        visit.addProperty("Time", System.currentTimeMillis());
        zone(state).getAsJsonArray("visits").add(visit);
        return OwnerTvBackend.ok(new JsonObject());
    }

    private static JsonElement visitCount(JsonObject state, String my) {
        int count = 0;
        for (JsonElement visit : zone(state).getAsJsonArray("visits")) {
            count += visit.getAsJsonObject().get("To").getAsString().equals(my) ? 1 : 0;
        }
        JsonObject body = new JsonObject();
        body.addProperty("Count", count);
        return OwnerTvBackend.ok(body);
    }

    /** GetVisitorRecordByPage/{pageSize}/{curPage}/{type}/{me}: type 1 who visited me, 2 whom I visited; newest first. */
    private static JsonElement visitors(JsonObject state, List<String> args) {
        boolean toMe = "1".equals(args.get(2));
        String my = args.get(3);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : zone(state).getAsJsonArray("visits")) {
            JsonObject visit = e.getAsJsonObject();
            if (visit.get(toMe ? "To" : "From").getAsString().equals(my)) {
                JsonObject other = user(state, visit.get(toMe ? "From" : "To").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("PassprotId", other.get("PassportId").getAsString());
                row.addProperty("Name", other.get("Nickname").getAsString());
                row.addProperty("HeadPath", text(other, "HeadPath"));
                row.addProperty("ApprovState", other.has("ApprovState") ? other.get("ApprovState").getAsInt() : 0);
                row.addProperty("cDate", "/Date(" + visit.get("Time").getAsLong() + "+0800)/");
                rows.add(0, row);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("page", Integer.parseInt(args.get(2)));
        body.add("Visitorlist", page(state, rows, args.get(0), args.get(1)));
        return OwnerTvBackend.ok(body);
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * Each seeded user and each login account (also one registered since) has an IM account (id = its KId, token
     * the seed's imToken); a fresh IM gets the seeded friends and groups' teams.
     */
    private static void registerImAccounts(JsonObject state) {
        List<JsonObject> people = people(state);
        if (people.isEmpty()) {
            return;
        }
        boolean fresh = NimServer.account(kid(people.get(0))) == null;
        String token = state.get("imToken").getAsString();
        for (JsonObject u : people) {
            if (NimServer.account(kid(u)) == null) {
                NimServer.createAccount(kid(u), token, u.get("Nickname").getAsString(), text(u, "HeadPath"));
            }
        }
        if (!fresh) {
            return;
        }
        for (JsonElement pair : state.getAsJsonArray("friends")) {
            NimServer.makeFriends(kidOf(state, pair.getAsJsonArray().get(0).getAsString()),
                    kidOf(state, pair.getAsJsonArray().get(1).getAsString()));
        }
        for (JsonElement group : zone(state).getAsJsonArray("groups")) {
            Zone.createTeam(state, group.getAsJsonObject());
        }
    }

    private static final List<String> PRIVATE = Arrays.asList("phone", "password", "Token", "Money", "TodayIncome",
            "cards", "Paypassword");

    /** The seeded IM users and the app's login accounts (their public fields). */
    static List<JsonObject> people(JsonObject state) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement user : state.getAsJsonArray("users")) {
            all.add(user.getAsJsonObject());
        }
        JsonObject mine = state.getAsJsonObject("mine");
        for (JsonElement e : mine == null ? new JsonArray() : mine.getAsJsonArray("accounts")) {
            JsonObject profile = e.getAsJsonObject().deepCopy();
            for (String key : PRIVATE) {
                profile.remove(key);
            }
            all.add(profile);
        }
        return all;
    }

    static String kid(JsonObject user) {
        return user.get("KId").getAsString();
    }

    static JsonObject user(JsonObject state, String passportId) {
        for (JsonObject user : people(state)) {
            if (user.get("PassportId").getAsString().equals(passportId)) {
                return user;
            }
        }
        return null;
    }

    static JsonObject userByKid(JsonObject state, String kid) {
        for (JsonObject user : people(state)) {
            if (kid(user).equals(kid)) {
                return user;
            }
        }
        return null;
    }

    static String kidOf(JsonObject state, String passportId) {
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
    static JsonArray page(JsonObject state, List<JsonObject> all, String pageSize, String curPage) {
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
        if (me == null || friend == null) {
            return OwnerTvBackend.refuse("1");
        }
        // the app deletes the IM friend first: both sides are left without the other either way
        me.friends.remove(friend.id);
        friend.friends.remove(me.id);
        return OwnerTvBackend.ok(new JsonObject());
    }

    /** The user (by kId, as the app hands it, or passportId) with Msg: "1" friends, "2" my request waits for them, "3" theirs waits for me, "0" none. */
    private static JsonElement userWithFriendShip(JsonObject state, String my, String other) {
        JsonObject user = user(state, passportOf(state, other));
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

    /** The friend center (essays, covers, comments, complaints) and the groups, each group with its IM team. */
    static final class Zone {
        private Zone() {
        }

        static JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
            switch (endpoint) {
                case "GetMyZonEssays":
                case "GetMySelfZonEssays":
                case "GetMyAttenZonEssays":
                    return OwnerTvBackend.ok(page(state, essays(state, endpoint, args.get(0)), args.get(1), args.get(2)));
                case "AddZoneEssay":
                    return addEssay(state, body(request));
                case "DeleteZoneEssay":
                    return deleteEssay(state, args.get(0), args.get(1));
                case "GetZoneFace":
                    return face(state, args.get(0));
                case "CreateOrUpdateZoneFace": {
                    JsonObject post = body(request);
                    zone(state).getAsJsonObject("faces").addProperty(post.get("passportId").getAsString(), post.get("Path").getAsString());
                    return OwnerTvBackend.ok(new JsonObject());
                }
                case "AddZoneEssayWorlds":
                    return addComment(state, args);
                case "DeleteZoneEssayWorlds":
                    return deleteComment(state, args.get(0), args.get(1));
                case "GetZoneEssayWorlds": {
                    JsonObject essay = essay(state, args.get(0));
                    return essay == null ? OwnerTvBackend.refuse("1") : OwnerTvBackend.ok(page(state, list(essay.getAsJsonArray("Worlds")), args.get(1), args.get(2)));
                }
                case "AddComplainEssay":
                    return complain(state, args);
                case "GetGroupByPage":
                    return OwnerTvBackend.ok(page(state, groupsOf(state, args.get(2)), args.get(0), args.get(1)));
                case "GetGroupById": {
                    JsonObject group = group(state, args.get(0));
                    return group == null ? OwnerTvBackend.refuse("1") : OwnerTvBackend.ok(shown(group));
                }
                case "GreateGroup":
                    return createGroup(state, args.get(0), args.get(1), args.get(2), args.get(6), Arrays.asList(args.get(7).split(",")), null);
                case "CreateGroupNew":
                    return createGroup(state, args.get(0), args.get(4), "", "", Arrays.asList(args.get(5).split(",")), args.get(1));
                case "AddGroupMembers":
                    return members(state, args.get(0), Arrays.asList(args.get(2).split(",")), true);
                case "DeleteGroupMembers":
                    return members(state, args.get(0), Arrays.asList(args.get(2).split(",")), false);
                case "QuitGroupMembers":
                    return members(state, args.get(0), Collections.singletonList(args.get(1)), false);
                case "DeleteGroup":
                    return deleteGroup(state, args.get(0), args.get(2));
                case "GetGroupMember":
                    return groupMembers(state, args);
                case "UpdateGroup":
                    return updateGroup(state, body(request));
                default:
                    return null;
            }
        }

        private static List<JsonObject> list(JsonArray array) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : array) {
                list.add(e.getAsJsonObject());
            }
            return list;
        }

        /** The essays of the friend center (mine and my friends'), my own, or of those I follow; newest first. */
        private static List<JsonObject> essays(JsonObject state, String endpoint, String my) {
            importPublished(state);
            List<String> authors = new ArrayList<>(Collections.singletonList(my));
            if (endpoint.equals("GetMyZonEssays")) {
                NimServer.Account me = NimServer.account(kidOf(state, my));
                for (String friend : me == null ? Collections.<String>emptySet() : me.friends) {
                    authors.add(passportOf(state, friend));
                }
            } else if (endpoint.equals("GetMyAttenZonEssays")) {
                JsonObject me = user(state, my);
                authors.clear();
                for (JsonElement followed : me != null && me.has("attention") ? me.getAsJsonArray("attention") : new JsonArray()) {
                    authors.add(followed.getAsString());
                }
            }
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject essay : list(zone(state).getAsJsonArray("essays"))) {
                JsonObject author = user(state, essay.get("PassportId").getAsString());
                if (authors.contains(essay.get("PassportId").getAsString()) && author != null) {
                    JsonObject copy = essay.deepCopy();
                    JsonObject auth = new JsonObject();
                    auth.addProperty("HeadPath", text(author, "HeadPath"));
                    auth.addProperty("Nickname", author.get("Nickname").getAsString());
                    auth.addProperty("Islive", false);
                    auth.addProperty("ApprovState", author.has("ApprovState") ? author.get("ApprovState").getAsInt() : 0);
                    copy.add("Auth", auth);
                    shown.add(0, copy);
                }
            }
            return shown;
        }

        /** Posts published through the mine area's publish screen (AddPaPaPaEssay) join the essays once. */
        private static void importPublished(JsonObject state) {
            JsonArray published = state.getAsJsonObject("mine").getAsJsonArray("dynamics");
            JsonObject zone = zone(state);
            for (int i = zone.has("imported") ? zone.get("imported").getAsInt() : 0; i < published.size(); i++) {
                store(state, published.get(i).getAsJsonObject());
                zone.addProperty("imported", i + 1);
            }
        }

        private static JsonObject store(JsonObject state, JsonObject post) {
            JsonObject essay = new JsonObject();
            essay.addProperty("Id", String.valueOf(next(state, "essay")));
            essay.addProperty("PassportId", post.get("passportId").getAsString());
            essay.addProperty("Content", text(post, "content"));
            essay.addProperty("Address", text(post, "address"));
            essay.addProperty("OilPacketId", post.has("OilPacketId") ? post.get("OilPacketId").getAsString() : "0");
            int slot = 1;
            for (String path : text(post, "paths").split(",")) {
                if (!path.trim().isEmpty() && slot <= 8) {
                    essay.addProperty("PPath" + slot++, path.trim());
                }
            }
            essay.addProperty("cDate", now());
            essay.add("Worlds", new JsonArray());
            zone(state).getAsJsonArray("essays").add(essay);
            return essay;
        }

        private static JsonElement addEssay(JsonObject state, JsonObject post) {
            if (!post.has("passportId") || user(state, post.get("passportId").getAsString()) == null) {
                return OwnerTvBackend.refuse("1");
            }
            JsonObject reply = OwnerTvBackend.ok(new JsonObject());
            reply.addProperty("OtherInfo", store(state, post).get("Id").getAsString());
            return reply;
        }

        private static JsonObject essay(JsonObject state, String id) {
            importPublished(state);
            for (JsonObject essay : list(zone(state).getAsJsonArray("essays"))) {
                if (essay.get("Id").getAsString().equals(id)) {
                    return essay;
                }
            }
            return null;
        }

        /** Only the author deletes an essay. */
        private static JsonElement deleteEssay(JsonObject state, String id, String my) {
            JsonObject essay = essay(state, id);
            if (essay == null || !essay.get("PassportId").getAsString().equals(my)) {
                return OwnerTvBackend.refuse("1");
            }
            zone(state).getAsJsonArray("essays").remove(essay);
            return OwnerTvBackend.ok(new JsonObject());
        }

        private static JsonElement face(JsonObject state, String my) {
            JsonElement path = zone(state).getAsJsonObject("faces").get(my);
            if (path == null) {
                return OwnerTvBackend.refuse("1");
            }
            JsonObject body = new JsonObject();
            body.add("FacePath", path);
            return OwnerTvBackend.ok(body);
        }

        /** AddZoneEssayWorlds/{passportId}/{zoneEssayId}/{type}/{content} */
        private static JsonElement addComment(JsonObject state, List<String> args) {
            JsonObject author = user(state, args.get(0));
            JsonObject essay = essay(state, args.get(1));
            if (author == null || essay == null || args.get(3).trim().isEmpty()) {
                return OwnerTvBackend.refuse("1");
            }
            JsonObject world = new JsonObject();
            world.addProperty("Id", String.valueOf(next(state, "world")));
            world.addProperty("PassportId", args.get(0));
            world.addProperty("nickName", author.get("Nickname").getAsString());
            world.addProperty("Type", args.get(2));
            world.addProperty("Content", args.get(3));
            essay.getAsJsonArray("Worlds").add(world);
            JsonObject body = new JsonObject();
            body.addProperty("enabled", true);
            return OwnerTvBackend.ok(body);
        }

        /** The comment's writer or the essay's author deletes a comment. */
        private static JsonElement deleteComment(JsonObject state, String my, String worldId) {
            for (JsonObject essay : list(zone(state).getAsJsonArray("essays"))) {
                for (JsonObject world : list(essay.getAsJsonArray("Worlds"))) {
                    if (world.get("Id").getAsString().equals(worldId)
                            && (world.get("PassportId").getAsString().equals(my) || essay.get("PassportId").getAsString().equals(my))) {
                        essay.getAsJsonArray("Worlds").remove(world);
                        return OwnerTvBackend.ok(new JsonObject());
                    }
                }
            }
            return OwnerTvBackend.refuse("1");
        }

        /** AddComplainEssay/{passportId}/{zoneEssayId}/{type}/{content}: one complaint per user and essay. */
        private static JsonElement complain(JsonObject state, List<String> args) {
            JsonArray complaints = zone(state).getAsJsonArray("complaints");
            for (JsonObject c : list(complaints)) {
                if (c.get("PassportId").getAsString().equals(args.get(0)) && c.get("ZoneEssayId").getAsString().equals(args.get(1))) {
                    return OwnerTvBackend.refuse("1");
                }
            }
            if (user(state, args.get(0)) == null) {
                return OwnerTvBackend.refuse("1");
            }
            JsonObject complaint = new JsonObject();
            complaint.addProperty("PassportId", args.get(0));
            complaint.addProperty("ZoneEssayId", args.get(1));
            complaint.addProperty("Type", args.get(2));
            complaint.addProperty("Content", args.get(3));
            complaints.add(complaint);
            return OwnerTvBackend.ok(new JsonObject());
        }

        private static JsonObject group(JsonObject state, String id) {
            for (JsonObject group : list(zone(state).getAsJsonArray("groups"))) {
                if (group.get("Id").getAsString().equals(id) || group.get("WXId").getAsString().equals(id)) {
                    return group;
                }
            }
            return null;
        }

        /** The group as the app reads it (GroupListEntity): its members' count instead of their list. */
        private static JsonObject shown(JsonObject group) {
            JsonObject copy = group.deepCopy();
            copy.remove("MemberIds");
            copy.addProperty("Members", group.getAsJsonArray("MemberIds").size());
            return copy;
        }

        private static List<JsonObject> groupsOf(JsonObject state, String my) {
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject group : list(zone(state).getAsJsonArray("groups"))) {
                if (group.get("isValid").getAsBoolean() && group.getAsJsonArray("MemberIds").contains(new com.google.gson.JsonPrimitive(my))) {
                    groups.add(shown(group));
                }
            }
            return groups;
        }

        /** The group's team in the IM: same id (WXId), owner and members by their kIds. */
        static void createTeam(JsonObject state, JsonObject group) {
            List<String> kids = new ArrayList<>();
            for (JsonElement member : group.getAsJsonArray("MemberIds")) {
                String kid = kidOf(state, member.getAsString());
                if (kid != null) {
                    kids.add(kid);
                }
            }
            NimServer.createTeam(group.get("WXId").getAsString(), kidOf(state, group.get("OwnerPassportId").getAsString()),
                    group.get("GroupName").getAsString(), text(group, "Intro"), kids);
        }

        /**
         * A group of the owner and the members (passportIds or kIds), with a new IM team; the reply's OtherInfo is
         * the team id. Without a usable name the members' nicknames make it.
         */
        private static JsonElement createGroup(JsonObject state, String owner, String name, String icon, String intro,
                                               List<String> members, String nicknames) {
            String ownerId = passportOf(state, owner);
            if (user(state, ownerId) == null) {
                return OwnerTvBackend.refuse("1");
            }
            JsonArray ids = new JsonArray();
            ids.add(ownerId);
            for (String member : members) {
                String id = passportOf(state, member.trim());
                if (user(state, id) != null && !ids.contains(new com.google.gson.JsonPrimitive(id))) {
                    ids.add(id);
                }
            }
            if (ids.size() < 2) {
                return OwnerTvBackend.refuse("1");
            }
            JsonObject group = new JsonObject();
            group.addProperty("Id", next(state, "group"));
            group.addProperty("WXId", Integer.parseInt(NimServer.newTeamId()));
            group.addProperty("GroupName", name == null || name.isEmpty() || name.equals("null") ? nicknames : name);
            group.addProperty("Icon", icon == null || icon.equals("null") ? "" : icon);
            group.addProperty("Intro", intro == null || intro.equals("null") ? "" : intro);
            group.addProperty("Announcement", "");
            group.addProperty("OwnerPassportId", ownerId);
            group.addProperty("MaxMembers", 200);
            group.addProperty("isValid", true);
            group.addProperty("cDate", now());
            group.add("MemberIds", ids);
            zone(state).getAsJsonArray("groups").add(group);
            createTeam(state, group);
            JsonObject body = new JsonObject();
            body.addProperty("State", true);
            JsonObject reply = OwnerTvBackend.ok(body);
            reply.addProperty("OtherInfo", group.get("WXId").getAsString());
            return reply;
        }

        /** Members (passportIds or kIds) join or leave the group and its team; the owner does not leave. */
        private static JsonElement members(JsonObject state, String groupId, List<String> members, boolean add) {
            JsonObject group = group(state, groupId);
            if (group == null || !group.get("isValid").getAsBoolean()) {
                return OwnerTvBackend.refuse("1");
            }
            JsonArray ids = group.getAsJsonArray("MemberIds");
            Team team = NimServer.team(group.get("WXId").getAsString());
            boolean changed = false;
            for (String member : members) {
                com.google.gson.JsonPrimitive id = new com.google.gson.JsonPrimitive(passportOf(state, member.trim()));
                String kid = kidOf(state, id.getAsString());
                if (kid == null || (!add && id.getAsString().equals(group.get("OwnerPassportId").getAsString()))) {
                    continue;
                }
                if (add ? !ids.contains(id) : ids.contains(id)) {
                    if (add) {
                        ids.add(id);
                        team.members.add(kid);
                    } else {
                        ids.remove(id);
                        team.members.remove(kid);
                    }
                    changed = true;
                }
            }
            return changed ? OwnerTvBackend.ok(new JsonObject()) : OwnerTvBackend.refuse("1");
        }

        /** Only the owner dissolves a group; its team loses every member. */
        private static JsonElement deleteGroup(JsonObject state, String groupId, String my) {
            JsonObject group = group(state, groupId);
            if (group == null || !group.get("OwnerPassportId").getAsString().equals(passportOf(state, my))) {
                return OwnerTvBackend.refuse("1");
            }
            group.addProperty("isValid", false);
            NimServer.team(group.get("WXId").getAsString()).members.clear();
            return OwnerTvBackend.ok(new JsonObject());
        }

        /** GetGroupMember/{pageSize}/{curPage}/{groupId}/...: a page of the members' profiles. */
        private static JsonElement groupMembers(JsonObject state, List<String> args) {
            JsonObject group = group(state, args.get(2));
            if (group == null) {
                return OwnerTvBackend.refuse("1");
            }
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement id : group.getAsJsonArray("MemberIds")) {
                users.add(user(state, id.getAsString()));
            }
            JsonObject body = new JsonObject();
            body.add("Members", page(state, users, args.get(0), args.get(1)));
            return OwnerTvBackend.ok(body);
        }

        private static JsonElement updateGroup(JsonObject state, JsonObject post) {
            JsonObject group = group(state, post.get("GroupId").getAsString());
            if (group == null) {
                return OwnerTvBackend.refuse("1");
            }
            group.addProperty("GroupName", post.get("name").getAsString());
            group.addProperty("Icon", text(post, "ShowPath"));
            return OwnerTvBackend.ok(new JsonObject());
        }
    }
}
