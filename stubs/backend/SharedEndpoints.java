// Part of the stand-in for OwnerTV's HTTP servers: the information tab's columns and news pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

final class SharedEndpoints implements OwnerTvBackend.Endpoints {

    @Override
    public JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
        switch (endpoint) {
            case "GetClassiListResult":
                // the column groups of a tab (showId); the information tab shows the first group
                JsonElement groups = state.getAsJsonObject("columnGroups").get(args.get(0));
                return OwnerTvBackend.ok(groups != null ? groups : new JsonArray());
            case "GetInformationPage":
                return informationPage(state, args);
            case "GetInformationByPageNew":
                // GetInformationByPageNew/{passportId}/{column}/{pageSize}/{index}
                return informationPage(state, args.subList(1, args.size()));
            default:
                return null;
        }
    }

    /** GetInformationPage/{column}/{pageSize}/{index}: the page as Body and as mlist. */
    private static JsonElement informationPage(JsonObject state, List<String> args) {
        JsonArray all = state.getAsJsonObject("information").getAsJsonArray(args.get(0));
        int pageSize = Integer.parseInt(args.get(1));
        int index = Integer.parseInt(args.get(2));
        JsonArray page = new JsonArray();
        for (int i = (index - 1) * pageSize; all != null && i < all.size() && i < index * pageSize; i++) {
            page.add(all.get(i));
        }
        JsonObject reply = OwnerTvBackend.ok(page);
        reply.add("mlist", page);
        return reply;
    }
}
