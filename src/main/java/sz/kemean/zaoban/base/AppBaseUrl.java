/*
 * Holds the endpoint URLs, each built from one base plus a name, and three request helpers that
 * differ only in how the request is built. All three hand the request to call, which sends it
 * through one shared OkHttpClient and handles the reply. A reply body that is not JSON is reported
 * the same way as a network failure.
 */
package sz.kemean.zaoban.base;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import sz.kemean.zaoban.application.CatLitterTrayApp;

/**
 * The app server's endpoints and its calls. Replies are {status, msg, data}; status "1" goes to
 * onSuccess, anything else (and a failed call) to onFailure, both on the main thread. Every call
 * carries the stored login token in the "token" header.
 */
public class AppBaseUrl {

    private static final String BASE_URL = "http://api.zaoban.example/api/";
    /**
     * One client serves every call, so all requests share its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Each endpoint method returns the base with a name appended; login() gives the base followed
     * by "login".
     */
    public static String login() { return BASE_URL + "login"; }
    public static String appInfo() { return BASE_URL + "appInfo"; }
    public static String index() { return BASE_URL + "index"; }
    public static String masterList() { return BASE_URL + "masterList"; }
    public static String masterHeader() { return BASE_URL + "masterHeader"; }
    public static String gameList() { return BASE_URL + "gameList"; }
    public static String skillList() { return BASE_URL + "skillList"; }
    public static String homepage() { return BASE_URL + "homepage"; }
    public static String addOrder() { return BASE_URL + "addOrder"; }
    public static String orderList() { return BASE_URL + "orderList"; }

    public static void OKHttpPost(String url, FormBody.Builder formBody, CallBackResult callBack) {
        // The caller passes an unbuilt builder, which is built here; giving a body with post makes
        // the request a POST.
        call(new Request.Builder().url(url).post(formBody.build()), callBack);
    }

    public static void OKHttpGet(String url, CallBackResult callBack) {
        // No method is set, so OkHttp sends a GET.
        call(new Request.Builder().url(url), callBack);
    }

    /**
     * GET with query parameters: the request goes to the builder's URL.
     */
    public static void OKHttpGetCan(String url, HttpUrl.Builder urlBuilder, CallBackResult callBack) {
        // The query parameters come from urlBuilder, which is built here into the request URL.
        call(new Request.Builder().url(urlBuilder.build()), callBack);
    }

    private static void call(Request.Builder request, CallBackResult callBack) {
        // header replaces any earlier token header; the value is read from storage on every call,
        // so a newly stored token is used at once.
        request.header("token", PreferenceUtil.getStringValue(CatLitterTrayApp.context, "token"));
        // OkHttp runs the callbacks on its worker threads; posting through this handler moves
        // delivery to the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                JSONObject error = new JSONObject();
                try {
                    // The failure object mirrors a server reply: status "0" and msg from the
                    // exception, where String.valueOf turns a null message into "null".
                    error.put("status", "0").put("msg", String.valueOf(e.getMessage()));
                } catch (JSONException ignored) {
                }
                main.post(() -> callBack.onFailure(error));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject json;
                try {
                    // string() reads the whole body and closes it; a non-JSON body, such as an
                    // HTML error page, lands in the catch.
                    json = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    // Reuses onFailure so a bad body is reported like a network error, with the
                    // HTTP code in msg, for example "bad reply 502".
                    onFailure(call, new IOException("bad reply " + response.code()));
                    return;
                }
                main.post(() -> {
                    // Only "1" counts as success; optString turns a numeric 1 into "1" as well,
                    // and a missing status goes to onFailure.
                    if ("1".equals(json.optString("status"))) {
                        callBack.onSuccess(json);
                    } else {
                        callBack.onFailure(json);
                    }
                });
            }
        });
    }

    /**
     * Both methods run on the main thread; onFailure receives either the server's own reply or a
     * built {status "0", msg} object.
     */
    public interface CallBackResult {
        void onSuccess(JSONObject response);

        void onFailure(JSONObject errorResponse);
    }
}
