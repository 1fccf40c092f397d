// Part of the stand-in for OwnerTV's HTTP servers: the live tab's lists, search, spokesman sign-up and votes, live rooms.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

final class LiveEndpoints implements OwnerTvBackend.Endpoints {

    @Override
    public JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
        JsonObject live = state.getAsJsonObject("live");
        anchorNames(state, live.getAsJsonArray("rooms"));
        switch (endpoint) {
            case "GlobalSearchUser":
                // GlobalSearchUser/{passportId}/{keyword}/{pageSize}/{pageIndex}
                return OwnerTvBackend.ok(page(match(live.getAsJsonArray("users"), args.get(1)), args.get(2), args.get(3)));
            case "GlobalSearchInfo":
                return OwnerTvBackend.ok(page(match(live.getAsJsonArray("news"), args.get(0)), args.get(1), args.get(2)));
            case "GlobalSearchRplay":
                return OwnerTvBackend.ok(page(match(live.getAsJsonArray("replays"), args.get(0)), args.get(1), args.get(2)));
            case "GlobalSearchLive":
                return OwnerTvBackend.ok(page(match(live.getAsJsonArray("rooms"), args.get(0)), args.get(1), args.get(2)));
            case "GetTrafficNewsByPage":
                // GetTrafficNewsByPage/{type}/{code}/{pageSize}/{pageIndex}: the news of that type
                return OwnerTvBackend.ok(page(byField(live.getAsJsonArray("news"), "NewsType", args.get(0)), args.get(2), args.get(3)));
            case "GetPaPaPaEssays":
                return OwnerTvBackend.ok(page(byField(live.getAsJsonArray("news"), "NewsType", "6"), args.get(0), args.get(1)));
            case "GetCCListForOilStationByPage":
                // GetCCListForOilStationByPage/{pageSize}/{pageIndex}/{type}, as the callers pass them: the rooms of
                // the gas-station column (56)
                return OwnerTvBackend.ok(list(page(byField(live.getAsJsonArray("rooms"), "ClassifyContentId", "56"),
                        args.get(0), args.get(1))));
            case "GetCCListByPage":
                // GetCCListByPage/{pageSize}/{pageIndex}/{type}/{columnId}: the rooms of the column
                return OwnerTvBackend.ok(list(page(byField(live.getAsJsonArray("rooms"), "ClassifyContentId", args.get(3)),
                        args.get(0), args.get(1))));
            case "GetCarCCListByPage": {
                // GetCarCCListByPage/{pageSize}/{pageIndex}/{type}/{columnId}/{itemId}: the column's rooms of one brand or
                // item; item 0 is every item
                JsonArray rooms = byField(live.getAsJsonArray("rooms"), "ClassifyContentId", args.get(3));
                return OwnerTvBackend.ok(list(page("0".equals(args.get(4)) ? rooms : byField(rooms, "ItemId", args.get(4)),
                        args.get(0), args.get(1))));
            }
            case "GetContentItemByPage":
                // GetContentItemByPage/{pageSize}/{pageIndex}/{columnId}: the column's menu items
                return OwnerTvBackend.ok(page(byField(live.getAsJsonArray("contentItems"), "ClassifyContentId", args.get(2)),
                        args.get(0), args.get(1)));
            case "GetOildepotList":
                // GetOildepotList/{passportId}/{count}/{token}
                return OwnerTvBackend.ok(page(live.getAsJsonArray("oilDepots"), args.get(1), "1"));
            case "GetCCLRById":
            case "GetCCLRInfo": {
                // GetCCLRById/{roomId}: the room and its comments; GetCCLRInfo/{passportId}: the user's own room
                JsonObject room = endpoint.equals("GetCCLRById") ? find(live.getAsJsonArray("rooms"), "Id", args.get(0))
                        : find(live.getAsJsonArray("rooms"), "PassportId", args.get(0));
                if (room == null) {
                    return OwnerTvBackend.refuse("CCLR001");
                }
                if (endpoint.equals("GetCCLRInfo")) {
                    return OwnerTvBackend.ok(room);
                }
                JsonObject body = new JsonObject();
                body.add("CCLR", room);
                body.add("Body", byField(live.getAsJsonArray("comments"), "RoomId", args.get(0)));
                return OwnerTvBackend.ok(body);
            }
            case "GetAnchorInfo":
                return anchor(state, args.get(0), args.get(1));
            case "DeleteMyAttention":
                return unfollow(state, args);
            case "GetGift": {
                JsonObject gifts = new JsonObject();
                gifts.add("Gifts", live.getAsJsonArray("gifts"));
                return OwnerTvBackend.ok(gifts);
            }
            case "AddGiftRecord":
                return gift(state, live, args);
            case "CCLRPlaybackByPage":
                // CCLRPlaybackByPage/{pageSize}/{pageIndex}/{roomId}
                return OwnerTvBackend.ok(page(byField(live.getAsJsonArray("replays"), "RoomId", args.get(2)), args.get(0), args.get(1)));
            case "Default.aspx": {
                // Default.aspx?type=0&userid=..&Kid=.. (multipart file): the stored picture's address comes back as Code
                JsonArray uploads = live.getAsJsonArray("uploads");
                uploads.add(okhttp3.HttpUrl.parse(request.getRequestLine().split(" ")[1]).queryParameter("userid") + ":" + request.getBodySize());
                JsonObject reply = new JsonObject();
                reply.addProperty("Code", "http://files.example:10086/Upload/" + uploads.size() + ".jpg");
                reply.addProperty("State", true);
                return reply;
            }
            case "AddCCLRInfo": {
                JsonElement created = createLive(live, request);
                anchorNames(state, live.getAsJsonArray("rooms"));
                return created;
            }
            case "CreateLiveRoom": {
                JsonObject form = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
                JsonObject room = ownRoom(live, form.get("PassportId").getAsString());
                anchorNames(state, live.getAsJsonArray("rooms"));
                room.add("ListImagePath", form.get("LiveHeadPath"));
                return OwnerTvBackend.ok(room);
            }
            case "FinishLiveRoom": {
                // FinishLiveRoom/{passportId}/{roomId}/{minutes}/{watchNumber}: the room is no longer live
                JsonObject room = find(live.getAsJsonArray("rooms"), "Id", args.get(1));
                if (room == null) {
                    return OwnerTvBackend.refuse("CCLR001");
                }
                room.addProperty("IsLive", false);
                room.addProperty("WatchNumber", Integer.parseInt(args.get(3)));
                return OwnerTvBackend.ok(room.get("WatchNumber"));
            }
            case "UpdateWatchNumber": {
                // UpdateWatchNumber/{id}: a room watched, or a replay played
                JsonObject room = find(live.getAsJsonArray("rooms"), "Id", args.get(0));
                room = room != null ? room : find(live.getAsJsonArray("replays"), "Id", args.get(0));
                if (room == null) {
                    return OwnerTvBackend.refuse("CCLR001");
                }
                room.addProperty("WatchNumber", room.get("WatchNumber").getAsInt() + 1);
                return OwnerTvBackend.ok(room.get("WatchNumber"));
            }
            case "GetModelRegistInfoPage":
                return entrants(live, args);
            case "AddModelRegistInfo":
                return signUp(live, request);
            case "CheckPhone":
                // CheckPhone/{type}/{phone}: State true while no entrant has signed up with the phone
                return find(live.getAsJsonArray("entrants"), "Phone", args.get(1)) == null
                        ? OwnerTvBackend.ok(null) : OwnerTvBackend.refuse("REG0001");
            case "CheckIfVoted":
                // CheckIfVoted/{voteId}/{passportId}/{token}: State true while this user has not voted
                return voted(live, args.get(0), args.get(1)) ? OwnerTvBackend.refuse("VOTE0001") : OwnerTvBackend.ok(null);
            case "Vote":
                return vote(live, args.get(0), args.get(1), args.get(2));
            case "GetLiveWorlds":
                // GetLiveWorlds/{pageSize}/{pageIndex}/{roomId}
                return OwnerTvBackend.ok(page(byField(live.getAsJsonArray("comments"), "RoomId", args.get(2)), args.get(0), args.get(1)));
            case "AddLiveWorlds":
                return addComment(state, live, args);
            default:
                return null;
        }
    }

    /** Each room answers its anchor's name and picture as the anchor's account holds them now. */
    private static void anchorNames(JsonObject state, JsonArray rooms) {
        JsonArray accounts = state.getAsJsonObject("mine").getAsJsonArray("accounts");
        for (JsonElement room : rooms) {
            JsonObject anchor = find(accounts, "PassportId", room.getAsJsonObject().get("PassportId").getAsString());
            if (anchor != null) {
                room.getAsJsonObject().add("NickName", anchor.get("Nickname"));
                room.getAsJsonObject().add("HeadPath", anchor.get("HeadPath"));
            }
        }
    }

    private static JsonObject list(JsonArray items) {
        JsonObject body = new JsonObject();
        body.add("_list", items);
        return body;
    }

    private static JsonObject find(JsonArray all, String name, String value) {
        JsonArray found = byField(all, name, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    /** The anchor's account; AttendId is the anchor's id while the user follows the anchor, else 0. */
    private static JsonElement anchor(JsonObject state, String me, String anchorId) {
        JsonArray accounts = state.getAsJsonObject("mine").getAsJsonArray("accounts");
        JsonObject user = find(accounts, "PassportId", me);
        JsonObject anchor = find(accounts, "PassportId", anchorId);
        if (user == null || anchor == null) {
            return OwnerTvBackend.refuse("UCT003");
        }
        JsonObject info = anchor.deepCopy();
        info.remove("password");
        info.remove("cards");
        info.remove("attention");
        info.addProperty("AttendId", user.getAsJsonArray("attention").contains(anchor.get("PassportId")) ? anchorId : "0");
        JsonObject body = new JsonObject();
        body.add("AnchorInfo", info);
        return OwnerTvBackend.ok(body);
    }

    /** DeleteMyAttention/{attendId}/{token}: the token's user stops following. */
    private static JsonElement unfollow(JsonObject state, List<String> args) {
        JsonObject me = find(state.getAsJsonObject("mine").getAsJsonArray("accounts"), "Token", args.get(args.size() - 1));
        if (me == null || !me.getAsJsonArray("attention").remove(new JsonPrimitive(args.get(0)))) {
            return OwnerTvBackend.refuse("UCT003");
        }
        return OwnerTvBackend.ok(null);
    }

    /** AddGiftRecord/{sender}/{receiver}/{giftId}/{count}/{token}: the gifts' price leaves the sender's balance. */
    private static JsonElement gift(JsonObject state, JsonObject live, List<String> args) {
        JsonArray accounts = state.getAsJsonObject("mine").getAsJsonArray("accounts");
        JsonObject sender = find(accounts, "PassportId", args.get(0));
        JsonObject gift = find(live.getAsJsonArray("gifts"), "GiftId", args.get(2));
        if (sender == null || gift == null || find(accounts, "PassportId", args.get(1)) == null) {
            return OwnerTvBackend.refuse("GIFT001");
        }
        BigDecimal price = gift.get("Price").getAsBigDecimal().multiply(new BigDecimal(args.get(3)));
        BigDecimal balance = new BigDecimal(sender.get("Money").getAsString());
        if (price.compareTo(balance) > 0) {
            return OwnerTvBackend.refuse("GIFT002");
        }
        sender.addProperty("Money", balance.subtract(price).setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("SendPassportId", args.get(0));
        record.addProperty("ReceivePassportId", args.get(1));
        record.addProperty("GiftId", args.get(2));
        record.addProperty("Count", args.get(3));
        live.getAsJsonArray("giftRecords").add(record);
        JsonObject reply = OwnerTvBackend.ok(null);
        reply.addProperty("Message", "true");
        return reply;
    }

    /** The user's room, made on first use. */
    private static JsonObject ownRoom(JsonObject live, String passportId) {
        JsonArray rooms = live.getAsJsonArray("rooms");
        JsonObject room = find(rooms, "PassportId", passportId);
        if (room == null) {
            room = new JsonObject();
            room.addProperty("Id", 900 + rooms.size() + 1);
            room.addProperty("PassportId", passportId);
            room.addProperty("WatchNumber", 0);
            rooms.add(room);
        }
        return room;
    }

    /**
     * AddCCLRInfo (posted form, its keys the app's bean names: passPortId, title, ...; the server binds them
     * whatever their case): the user's room takes the form and goes live with its push and pull paths.
     */
    private static JsonElement createLive(JsonObject live, RecordedRequest request) {
        JsonObject form = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        JsonObject room = ownRoom(live, field(form, "PassportId").getAsString());
        for (Map.Entry<String, JsonElement> field : form.entrySet()) {
            String key = field.getKey();
            for (String known : live.getAsJsonArray("rooms").get(0).getAsJsonObject().keySet()) {
                key = known.equalsIgnoreCase(key) ? known : key;
            }
            if (!key.equals("Id") && !key.equals("PassportId") && !key.equals("token")) {
                room.add(key, field.getValue());
            }
        }
        String stream = "room" + room.get("Id").getAsString();
        room.addProperty("RoomId", room.get("Id").getAsString());
        room.addProperty("ChatRoomId", "cr" + room.get("Id").getAsString());
        room.addProperty("PushPath", "rtmp://push.example/live/" + stream);
        room.addProperty("PullPath", "rtmp://pull.example/live/" + stream);
        room.addProperty("IsLive", true);
        room.addProperty("WatchNumber", 0);
        return OwnerTvBackend.ok(room);
    }

    /** The form's field of that name, whatever its case. */
    private static JsonElement field(JsonObject form, String name) {
        for (Map.Entry<String, JsonElement> field : form.entrySet()) {
            if (field.getKey().equalsIgnoreCase(name)) {
                return field.getValue();
            }
        }
        return null;
    }

    /** Entries one of whose text fields holds the keyword. */
    private static JsonArray match(JsonArray all, String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement e : all) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                if (field.getValue().isJsonPrimitive() && field.getValue().getAsString().contains(keyword)) {
                    found.add(e);
                    break;
                }
            }
        }
        return found;
    }

    private static JsonArray byField(JsonArray all, String name, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement e : all) {
            JsonElement v = e.getAsJsonObject().get(name);
            if (v != null && v.getAsString().equals(value)) {
                found.add(e);
            }
        }
        return found;
    }

    /** A blank page size (CarBrandPresenter sends one) is the whole list. */
    private static JsonArray page(JsonArray all, String pageSize, String pageIndex) {
        int size = pageSize.isEmpty() ? Math.max(1, all.size()) : Integer.parseInt(pageSize);
        int index = Math.max(1, Integer.parseInt(pageIndex));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * size; i < all.size() && i < index * size; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    /** GetModelRegistInfoPage/{pageSize}/{pageIndex}/{carBrandId}/{sex}: brand 0 is every brand. */
    private static JsonElement entrants(JsonObject live, List<String> args) {
        JsonArray all = live.getAsJsonArray("entrants");
        JsonArray shown = "0".equals(args.get(2)) ? all : byField(all, "CarBrandId", args.get(2));
        return OwnerTvBackend.ok(page(shown, args.get(0), args.get(1)));
    }

    /** The posted form becomes an entrant with no votes yet. */
    private static JsonElement signUp(JsonObject live, RecordedRequest request) {
        JsonObject entry = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        JsonArray all = live.getAsJsonArray("entrants");
        entry.addProperty("Id", all.size() + 1);
        entry.addProperty("Fans", 0);
        all.add(entry);
        return OwnerTvBackend.ok(entry);
    }

    private static boolean voted(JsonObject live, String voteId, String passportId) {
        for (JsonElement v : live.getAsJsonArray("votes")) {
            JsonObject o = v.getAsJsonObject();
            if (o.get("VoteId").getAsString().equals(voteId) && o.get("PassportId").getAsString().equals(passportId)) {
                return true;
            }
        }
        return false;
    }

    /** Vote/{voteId}/{passportId}/{entrantId}/{token}: one vote per user and vote; the entrant's Fans rise by one. */
    private static JsonElement vote(JsonObject live, String voteId, String passportId, String entrantId) {
        if (voted(live, voteId, passportId)) {
            return OwnerTvBackend.refuse("VOTE0001");
        }
        JsonObject record = new JsonObject();
        record.addProperty("VoteId", voteId);
        record.addProperty("PassportId", passportId);
        live.getAsJsonArray("votes").add(record);
        for (JsonElement e : live.getAsJsonArray("entrants")) {
            JsonObject entrant = e.getAsJsonObject();
            if (entrant.get("Id").getAsString().equals(entrantId)) {
                entrant.addProperty("Fans", entrant.get("Fans").getAsInt() + 1);
                return OwnerTvBackend.ok(entrant.get("Fans"));
            }
        }
        return OwnerTvBackend.ok(null);
    }

    /** AddLiveWorlds/{passportId}/{roomId}/{index}/{content}/{token}, as DetailFragment sends it. */
    private static JsonElement addComment(JsonObject state, JsonObject live, List<String> args) {
        JsonObject comment = new JsonObject();
        JsonObject author = find(state.getAsJsonObject("mine").getAsJsonArray("accounts"), "PassportId", args.get(0));
        JsonArray all = live.getAsJsonArray("comments");
        comment.addProperty("Id", all.size() + 1);
        comment.addProperty("PassportId", args.get(0));
        comment.addProperty("nickName", author == null ? "" : author.get("Nickname").getAsString());
        comment.addProperty("RoomId", args.get(1));
        comment.addProperty("Content", args.get(3));
        all.add(comment);
        return OwnerTvBackend.ok(comment);
    }
}
