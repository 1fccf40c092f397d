// Part of the stand-in for OwnerTV's HTTP servers: the start-up endpoints.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

final class CoreEndpoints implements OwnerTvBackend.Endpoints {

    @Override
    public JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request) {
        switch (endpoint) {
            case "GetNetConfig":
                return OwnerTvBackend.ok(state.get("config"));
            default:
                return null;
        }
    }
}
