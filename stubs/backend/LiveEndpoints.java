// Part of the stand-in for OwnerTV's HTTP servers: the live tab's lists, search, spokesman sign-up and votes, room comments.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.RecordedRequest;

final class LiveEndpoints implements OwnerTvBackend.Endpoints {

    @Override
    public JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
        JsonObject live = state.getAsJsonObject("live");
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
                return OwnerTvBackend.ok(page(live.getAsJsonArray("gasStations"), args.get(1), args.get(2)));
            case "GetModelRegistInfoPage":
                return entrants(live, args);
            case "AddModelRegistInfo":
                return signUp(live, request);
            case "CheckIfVoted":
                // CheckIfVoted/{voteId}/{passportId}/{token}: State true while this user has not voted
                return voted(live, args.get(0), args.get(1)) ? OwnerTvBackend.refuse("VOTE0001") : OwnerTvBackend.ok(null);
            case "Vote":
                return vote(live, args.get(0), args.get(1), args.get(2));
            case "GetLiveWorlds":
                // GetLiveWorlds/{pageSize}/{pageIndex}/{roomId}
                return OwnerTvBackend.ok(page(byField(live.getAsJsonArray("comments"), "RoomId", args.get(2)), args.get(0), args.get(1)));
            case "AddLiveWorlds":
                return addComment(live, args);
            default:
                return null;
        }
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

    private static JsonArray page(JsonArray all, String pageSize, String pageIndex) {
        int size = Integer.parseInt(pageSize);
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
    private static JsonElement addComment(JsonObject live, List<String> args) {
        JsonObject comment = new JsonObject();
        JsonArray all = live.getAsJsonArray("comments");
        comment.addProperty("Id", all.size() + 1);
        comment.addProperty("PassportId", args.get(0));
        comment.addProperty("RoomId", args.get(1));
        comment.addProperty("Content", args.get(3));
        all.add(comment);
        return OwnerTvBackend.ok(comment);
    }
}
