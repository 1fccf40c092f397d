// Stands in for the app's servers (the app server behind AppBaseUrl, lib_net's account API): MockWebServer answers from state seeded by zaoban-seed.json.
package backend;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One HTTP server takes the app's plain-http calls as their proxy (http.proxyHost/Port); a second
 * one is the https proxy (https.proxyHost/Port): it accepts the CONNECT tunnel and speaks TLS with
 * a certificate for the API hosts, which the JVM trusts through javax.net.ssl.trustStore. start()
 * sets these properties, so the app's URLs stay as written.
 */
public final class ZaobanBackend extends Dispatcher {

    private static final String PASSWORD = "zaoban-stand-in";

    private final JSONObject seed;
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer https = new MockWebServer();

    private ZaobanBackend() throws Exception {
        try (InputStream in = ZaobanBackend.class.getResourceAsStream("zaoban-seed.json")) {
            seed = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
        JSONArray users = seed.getJSONArray("users");
        for (int i = 0; i < users.length(); i++) {
            passwords.put(users.getJSONObject(i).getString("phone"), users.getJSONObject(i).getString("password"));
        }
    }

    public static ZaobanBackend start() throws Exception {
        ZaobanBackend backend = new ZaobanBackend();
        Path keys = Files.createTempFile("zaoban-tls", ".p12");
        try (InputStream in = ZaobanBackend.class.getResourceAsStream("zaoban-tls.p12")) {
            Files.copy(in, keys, StandardCopyOption.REPLACE_EXISTING);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keys)) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        backend.http.setDispatcher(backend);
        backend.https.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return "CONNECT".equals(request.getMethod()) ? new MockResponse() : backend.dispatch(request);
            }

            @Override
            public MockResponse peek() {
                return new MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END);
            }
        });
        backend.https.useHttps(tls.getSocketFactory(), true);
        backend.https.setProtocolNegotiationEnabled(false);
        backend.http.start();
        backend.https.start();

        System.setProperty("http.proxyHost", backend.http.getHostName());
        System.setProperty("http.proxyPort", String.valueOf(backend.http.getPort()));
        System.setProperty("https.proxyHost", backend.https.getHostName());
        System.setProperty("https.proxyPort", String.valueOf(backend.https.getPort()));
        System.setProperty("javax.net.ssl.trustStore", keys.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        return backend;
    }

    public void stop() throws Exception {
        http.shutdown();
        https.shutdown();
    }

    /**
     * The last code sent to this phone, as its owner would read it in the SMS.
     */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        String target = request.getRequestLine().split(" ")[1]; // absolute when it came by the proxy
        HttpUrl url = HttpUrl.parse(target.startsWith("/") ? "http://backend" + target : target);
        String body = request.getBody().readString(StandardCharsets.UTF_8);
        try {
            switch (url.encodedPath()) {
                case "/api/v1/sendSms":
                    return sendSms(new JSONObject(body));
                case "/api/v1/checkCode":
                    return checkCode(new JSONObject(body));
                case "/api/v1/register":
                    return register(new JSONObject(body));
                default:
                    break;
            }
            HttpUrl form = HttpUrl.parse("http://backend/?" + body);
            String phone = tokens.get(request.getHeader("token"));
            switch (url.encodedPath()) {
                case "/api/login":
                    return login(form.queryParameter("phone"), form.queryParameter("code"));
                case "/api/appInfo":
                    return app(new JSONObject().put("img_path", seed.getString("img_path")));
                case "/api/index":
                    return app(new JSONObject().put("banner", banners()).put("master", rows("", null, 1, 100)));
                case "/api/masterHeader":
                    return app(new JSONObject().put("banner", banners()).put("master", seed.getJSONArray("categories")));
                case "/api/masterList":
                    return app(new JSONObject().put("data", rows(form.queryParameter("master"), null,
                            number(form.queryParameter("page")), number(form.queryParameter("num")))));
                case "/api/skillList":
                    return app(new JSONObject().put("data", rows("", form.queryParameter("gid"),
                            number(form.queryParameter("page")), number(form.queryParameter("num")))));
                case "/api/gameList":
                    return app(games());
                case "/api/homepage":
                    return homepage(url.queryParameter("uid"));
                case "/api/addOrder":
                    return addOrder(phone, form.queryParameter("skid"), number(form.queryParameter("num")), form.queryParameter("desc"));
                case "/api/orderList":
                    return orderList(phone, number(form.queryParameter("page")), number(form.queryParameter("num")));
                default:
                    return new MockResponse().setResponseCode(404);
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e.getMessage()));
        }
    }

    private MockResponse sendSms(JSONObject request) throws JSONException {
        String phone = request.optString("phone");
        if (phone.isEmpty()) {
            return account(400, "手机号不能为空");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return account(200, "发送成功");
    }

    private MockResponse checkCode(JSONObject request) throws JSONException {
        String phone = request.optString("phone");
        if (!request.optString("code").equals(codes.get(phone))) {
            return account(400, "验证码错误");
        }
        verified.add(phone);
        return account(200, "验证成功");
    }

    private MockResponse register(JSONObject request) throws JSONException {
        String phone = request.optString("phone");
        String password = request.optString("password");
        if (!verified.contains(phone)) {
            return account(400, "请先验证手机号");
        }
        if (password.isEmpty() || !password.equals(request.optString("password_confirm"))) {
            return account(400, "两次输入的密码不一致");
        }
        passwords.put(phone, password);
        return account(200, "注册成功");
    }

    private MockResponse login(String phone, String code) throws JSONException {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            return fail("验证码错误");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return app(new JSONObject().put("token", token).put("type", passwords.containsKey(phone) ? "1" : "2"), "登录成功");
    }

    private MockResponse homepage(String uid) throws JSONException {
        JSONObject master = master(uid);
        if (master == null) {
            return fail("用户不存在");
        }
        JSONObject data = new JSONObject();
        for (String key : new String[]{"nickname", "title", "address", "like_num", "fans_num", "age", "real_name"}) {
            data.put(key, master.getString(key));
        }
        String level = master.getString("level");
        data.put("level", level.isEmpty() ? "" : new JSONObject().put("img", level));
        data.put("img", master.getJSONArray("img"));
        JSONArray skills = new JSONArray();
        JSONArray own = master.getJSONArray("skill");
        for (int i = 0; i < own.length(); i++) {
            JSONObject skill = own.getJSONObject(i);
            JSONObject game = game(skill.getString("gid"));
            skills.put(new JSONObject(skill.toString()).put("gname", game.getString("name"))
                    .put("gavatar", game.getString("avatar")).put("master_tag", master.getString("master")));
        }
        return app(data.put("skill", skills));
    }

    private MockResponse addOrder(String phone, String skid, int num, String desc) throws JSONException {
        if (phone == null) {
            return fail("请先登录");
        }
        JSONArray masters = seed.getJSONArray("masters");
        for (int m = 0; m < masters.length(); m++) {
            JSONArray skills = masters.getJSONObject(m).getJSONArray("skill");
            for (int s = 0; s < skills.length(); s++) {
                JSONObject skill = skills.getJSONObject(s);
                if (skill.getString("skid").equals(skid)) {
                    JSONObject master = masters.getJSONObject(m);
                    int count = Math.max(num, 1);
                    orders.add(0, new JSONObject().put("oid", String.valueOf(orders.size() + 1)).put("phone", phone)
                            .put("uid", master.getString("uid")).put("sid", skid)
                            .put("order_no", "ZB" + System.currentTimeMillis() + orders.size())
                            .put("num", String.valueOf(count))
                            .put("pay_price", String.valueOf(count * Integer.parseInt(skill.getString("price"))))
                            .put("role", "1").put("status", "1").put("desc", desc == null ? "" : desc)
                            .put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                            .put("review", "0").put("refund_status", "0").put("orid", "")
                            .put("nickname", master.getString("nickname")).put("avatar", master.getString("avatar"))
                            .put("game", game(skill.getString("gid")).getString("name")));
                    return app(new JSONObject().put("oid", String.valueOf(orders.size())), "下单成功");
                }
            }
        }
        return fail("技能不存在");
    }

    private MockResponse orderList(String phone, int page, int num) throws JSONException {
        if (phone == null) {
            return fail("请先登录");
        }
        List<JSONObject> own = new ArrayList<>();
        for (JSONObject order : orders) {
            if (order.getString("phone").equals(phone)) {
                own.add(order);
            }
        }
        return app(new JSONObject().put("data", page(own, page, num)));
    }

    /**
     * One row per master skill: all masters of the category ("" for all), or the skills of a game.
     * Without a game, a master gives the row of its first skill.
     */
    private JSONArray rows(String category, String gid, int page, int num) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray masters = seed.getJSONArray("masters");
        for (int m = 0; m < masters.length(); m++) {
            JSONObject master = masters.getJSONObject(m);
            if (category != null && !category.isEmpty() && !category.equals(master.getString("master"))) {
                continue;
            }
            JSONArray skills = master.getJSONArray("skill");
            for (int s = 0; s < skills.length(); s++) {
                JSONObject skill = skills.getJSONObject(s);
                if (gid == null ? s > 0 : !gid.equals(skill.getString("gid"))) {
                    continue;
                }
                JSONObject row = new JSONObject();
                for (String key : new String[]{"uid", "nickname", "avatar", "city", "address"}) {
                    row.put(key, master.getString(key));
                }
                for (String key : new String[]{"skid", "price", "score", "server_num", "rate"}) {
                    row.put(key, skill.getString(key));
                }
                rows.add(row.put("game", game(skill.getString("gid")).getString("name")));
            }
        }
        return page(rows, page, num);
    }

    private JSONArray games() throws JSONException {
        JSONArray games = new JSONArray();
        JSONArray seeded = seed.getJSONArray("games");
        for (int i = 0; i < seeded.length(); i++) {
            JSONObject game = new JSONObject(seeded.getJSONObject(i).toString());
            games.put(game.put("master", String.valueOf(rows("", game.getString("gid"), 1, 1000).length())));
        }
        return games;
    }

    private JSONArray banners() throws JSONException {
        JSONArray banners = new JSONArray();
        JSONArray seeded = seed.getJSONArray("banner");
        for (int i = 0; i < seeded.length(); i++) {
            banners.put(new JSONObject().put("img", seeded.getString(i)));
        }
        return banners;
    }

    private JSONObject master(String uid) throws JSONException {
        JSONArray masters = seed.getJSONArray("masters");
        for (int i = 0; i < masters.length(); i++) {
            if (masters.getJSONObject(i).getString("uid").equals(uid)) {
                return masters.getJSONObject(i);
            }
        }
        return null;
    }

    private JSONObject game(String gid) throws JSONException {
        JSONArray games = seed.getJSONArray("games");
        for (int i = 0; i < games.length(); i++) {
            if (games.getJSONObject(i).getString("gid").equals(gid)) {
                return games.getJSONObject(i);
            }
        }
        return new JSONObject().put("name", "").put("avatar", "");
    }

    private static JSONArray page(List<JSONObject> all, int page, int num) {
        JSONArray out = new JSONArray();
        int from = (Math.max(page, 1) - 1) * Math.max(num, 1);
        for (int i = from; i < all.size() && i < from + Math.max(num, 1); i++) {
            out.put(all.get(i));
        }
        return out;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static MockResponse app(Object data) throws JSONException {
        return app(data, "");
    }

    private static MockResponse app(Object data, String msg) throws JSONException {
        return json(new JSONObject().put("status", "1").put("msg", msg).put("data", data));
    }

    private static MockResponse fail(String msg) throws JSONException {
        return json(new JSONObject().put("status", "0").put("msg", msg));
    }

    private static MockResponse account(int code, String msg) throws JSONException {
        return json(new JSONObject().put("code", code).put("msg", msg));
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString());
    }
}
