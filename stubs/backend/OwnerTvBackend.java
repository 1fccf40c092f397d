// Stand-in for OwnerTV's HTTP servers (the .example hosts), which can't be had here: an in-process server on
// this machine that answers the app's requests from in-memory state seeded from ownertv-seed.json.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app's URLs stay as written: start() makes this server the JVM's HTTP proxy
 * (http.proxyHost/http.proxyPort), so every http request of the app reaches it. Requests are told
 * apart by their endpoint, the first path segment; the segments after it are its arguments.
 */
public final class OwnerTvBackend extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final JsonObject state;
    private final List<String> endpointsCalled = new ArrayList<>();

    /** The endpoints of each area of the app; each answers from the shared state, or null. */
    interface Endpoints {
        JsonElement answer(JsonObject state, String endpoint, List<String> args, RecordedRequest request);
    }

    private static final Endpoints[] AREAS = {
            new ImEndpoints(),
            new CoreEndpoints(),
            new SharedEndpoints(),
            new MineEndpoints(),
            new LiveEndpoints(),
    };

    private OwnerTvBackend(JsonObject seed) {
        this.state = seed;
    }

    public static OwnerTvBackend start() throws IOException {
        JsonObject seed = new JsonParser().parse(new InputStreamReader(
                OwnerTvBackend.class.getResourceAsStream("ownertv-seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        OwnerTvBackend backend = new OwnerTvBackend(seed);
        backend.server.setDispatcher(backend);
        backend.server.start();
        System.setProperty("http.proxyHost", backend.server.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(backend.server.getPort()));
        return backend;
    }

    public void stop() throws IOException {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    public JsonObject state() {
        return state;
    }

    public synchronized List<String> endpointsCalled() {
        return new ArrayList<>(endpointsCalled);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        // the request line's target: absolute ("http://host/...") when the request came as to a proxy
        String target = request.getRequestLine().split(" ")[1];
        HttpUrl url = target.startsWith("http") ? HttpUrl.parse(target)
                : HttpUrl.parse("http://" + request.getHeader("Host") + target);
        List<String> segments = new ArrayList<>(url.pathSegments());
        String endpoint = segments.remove(0);
        synchronized (this) {
            endpointsCalled.add(endpoint);
            JsonElement body = answer(endpoint, segments, request);
            return body == null ? new MockResponse().setResponseCode(404) : json(body);
        }
    }

    private JsonElement answer(String endpoint, List<String> args, RecordedRequest request) {
        for (Endpoints area : AREAS) {
            JsonElement reply = area.answer(state, endpoint, args, request);
            if (reply != null) {
                return reply;
            }
        }
        return null;
    }

    static JsonObject ok(JsonElement body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", "0");
        reply.addProperty("State", true);
        reply.add("Body", body);
        return reply;
    }

    static JsonObject refuse(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Code", code);
        reply.addProperty("State", false);
        return reply;
    }

    private static MockResponse json(JsonElement body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(new Gson().toJson(body));
    }
}
