/*
 * Wraps the app's HTTP endpoints. Each method builds a URL, mostly with CommonUtils.formatPathArgs
 * and sometimes by plain concatenation, then logs it through OwnerTVApp.log. It then hands the
 * request to OkHttpUtils, which delivers the result to the caller's Callback; every method returns
 * before the response arrives. The shared instance comes from getInstance, which also refreshes
 * the static AppComponent that the global-search methods use to read the signed-in account. Two
 * methods POST a JSON body instead of sending a GET. Most endpoints are on port 4000, while
 * changePhone and getNetConfig use port 2000.
 */
package com.obvonia.ownertv.net;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.HashMap;

public class ApiClient {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ApiClient instance = null;
    private final String tag = ApiClient.class.getSimpleName();
    /**
     * Static, and reassigned by every getInstance call. globalSearch and globalSearchUser read it,
     * so getInstance must have run at least once before them, or this field is null.
     */
    private static AppComponent appComponent;

    public static ApiClient getInstance() {
        // Runs on every call, not only the first, so the component is always taken from the
        // current app instance.
        appComponent = OwnerTVApp.getInstance().getAppComponent();
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    public void getModelRegistInfoPage(int pageSize, int pageIndex, int carBrandId, int sex, Callback callback) {
        // The path arguments go in this order: pageSize, pageIndex, carBrandId, sex.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetModelRegistInfoPage", false,
                pageSize, pageIndex, carBrandId, sex);
        OwnerTVApp.log(tag, "GetModelRegistInfoPage:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getPaPaPaEssays(int pageSize, int pageIndex, Callback callback) {
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetPaPaPaEssays", false,
                pageSize, pageIndex);
        OwnerTVApp.log(tag, "GetMyZonEssays:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getAllCarBrand(Callback callback) {
        String s = "http://api.example:4000/GetAllCarBrand";
        OwnerTVApp.log(tag, "GetAllCarBrand:" + s);
        OkHttpUtils.get()
                .url(s)
                .build()
                .execute(callback);
    }

    public void addModelRegist(String RegistType, String Name, String Age, boolean Sex, String Stature, String BWH, String Weight, String Industry,
                               String CarBrandId, String Phone, String EmergencyContactNmae, String EmergencyContactPhone,
                               String LifePhoto1, String LifePhoto2, String LifePhoto3, String Intro, Callback callback) {
        // Keys are sent exactly as written here, including EmergencyContactNmae, so renaming a key
        // changes the request body.
        JSONObject registJson = new JSONObject();
        registJson.put("RegistType", RegistType);
        registJson.put("Name", Name);
        registJson.put("Age", Age);
        registJson.put("Sex", Sex);
        registJson.put("Stature", Stature);
        registJson.put("BWH", BWH);
        registJson.put("Weight", Weight);
        registJson.put("Industry", Industry);
        registJson.put("CarBrandId", CarBrandId);
        registJson.put("Phone", Phone);
        registJson.put("EmergencyContactNmae", EmergencyContactNmae);
        registJson.put("EmergencyContactPhone", EmergencyContactPhone);
        registJson.put("LifePhoto1", LifePhoto1);
        registJson.put("LifePhoto2", LifePhoto2);
        registJson.put("LifePhoto3", LifePhoto3);
        registJson.put("Intro", Intro);
        // The token and passport id are added from CommonUtils, not taken from the parameters.
        registJson.put("token", CommonUtils.getToken());
        registJson.put("PassportId", CommonUtils.getPassportId());
        String url = "http://api.example:4000/AddModelRegistInfo";
        // the logged copy leaves out the token
        JSONObject logJson = new JSONObject(new HashMap<String, Object>(registJson));
        logJson.remove("token");
        OwnerTVApp.log(tag, "添加报名:" + logJson.toString());
        // The full registJson, token included, is posted as a string body rather than being put
        // into the URL.
        OkHttpUtils.postString()
                .url(url)
                .content(registJson.toString())
                .build()
                .execute(callback);
    }

    public void getLiveWorlds(int pageSize, int pageIndex, int registId, Callback callback) {
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetLiveWorlds", false,
                pageSize, pageIndex, registId);
        OwnerTVApp.log(tag, "GetLiveWorlds:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void vote(int type, String targetId, String cookie, Callback callback) {
        // The cookie travels as a path argument, after type and targetId.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/Vote", true,
                type, targetId, cookie);
        OwnerTVApp.log(tag, "VoteRepresent:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void globalSearch(String constent, Callback callback) {
        // blockingFirst waits for the first account the database emits, so this call does not
        // return until one is available. An empty stream makes it throw.
        String userSearchUrl = "http://api.example:4000/GlobalSearchUser/" + appComponent.getDatabase().getAccount().blockingFirst().getPassportId() + "/" + constent + "/4/1";
        // The content is joined into each path as given, without encoding. Every search asks for
        // page 1 with 4 results.
        String infoSearchUrl = "http://api.example:4000/GlobalSearchInfo/" + constent + "/4/1";
        String replaySearchUrl = "http://api.example:4000/GlobalSearchRplay/" + constent + "/4/1";
        String liveSearchUrl = "http://api.example:4000/GlobalSearchLive/" + constent + "/4/1";
        OwnerTVApp.log(tag, "GlobalSearch:" + userSearchUrl + "\n" + infoSearchUrl + "\n" + replaySearchUrl + "\n" + liveSearchUrl);
        // Each of the four requests carries its own tag from 1 to 4: user, info, replay, live. All
        // four report to the same callback, in whatever order they complete.
        OkHttpUtils.get()
                .tag(1)
                .url(userSearchUrl)
                .build()
                .execute(callback);
        OkHttpUtils.get()
                .tag(2)
                .url(infoSearchUrl)
                .build()
                .execute(callback);
        OkHttpUtils.get()
                .tag(3)
                .url(replaySearchUrl)
                .build()
                .execute(callback);
        OkHttpUtils.get()
                .tag(4)
                .url(liveSearchUrl)
                .build()
                .execute(callback);
    }

    public void globalSearchUser(String constent, String pageSize, String pageIndex, Callback callback) {
        // Unlike the other three search methods, the user search puts the signed-in passport id
        // before the content. That id is read with the same blocking call as in globalSearch.
        String url = "http://api.example:4000/GlobalSearchUser/" + appComponent.getDatabase().getAccount().blockingFirst().getPassportId() + "/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.log(tag, "GlobalSearchUser:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void globalSearchInfo(String constent, String pageSize, String pageIndex, Callback callback) {
        // The page arguments are strings and are concatenated without any check, so an empty
        // pageSize leaves an empty path segment.
        String url = "http://api.example:4000/GlobalSearchInfo/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.log(tag, "GlobalSearchInfo:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    /**
     * Takes int page arguments where its sibling search methods take strings. In both cases the
     * values are concatenated into the path.
     */
    public void globalSearchRplay(String constent, int pageSize, int pageIndex, Callback callback) {
        String url = "http://api.example:4000/GlobalSearchRplay/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.log(tag, "GlobalSearchRplay:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void globalSearchLive(String constent, String pageSize, String pageIndex, Callback callback) {
        String url = "http://api.example:4000/GlobalSearchLive/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.log(tag, "GlobalSearchLive:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getUserInfo(Callback callback) {
        // The only path argument is the caller's own passport id, taken from CommonUtils.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetUserinfo", true,
                CommonUtils.getPassportId());
        OwnerTVApp.log(tag, "GetUserinfo:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getServerPrice(String serverId, Callback callback) {
        // serverId is the single path argument.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetServerPrice", false,
                serverId);
        OwnerTVApp.log(tag, "GetServerPrice:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void buyRedServer(String orderId, String priceId, String current_Price, Callback callback) {
        // The arguments go into the path in this order: orderId, priceId, current_Price.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/BuyRedServer", true,
                orderId, priceId, current_Price);
        OwnerTVApp.log(tag, "BuyRedServer:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getInfoClassifyOrderNew(Callback callback) {
        // Sends only the signed-in passport id.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetInfoClassifyOrderNew", true,
                CommonUtils.getPassportId());
        OwnerTVApp.log(tag, "GetInfoClassifyOrderNew:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getInformationByPageNew(String classify, int pageSize, int index, Callback callback) {
        // The passport id comes first, ahead of the caller's classify, pageSize and index.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetInformationByPageNew", false, CommonUtils.getPassportId(),
                classify, pageSize, index);
        OwnerTVApp.log(tag, "GetInformationByPageNew:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void earnRebate(String Id, Callback callback) {
        String url = CommonUtils.formatPathArgs("http://api.example:4000/EarnRebate", true,
                Id);
        OwnerTVApp.log(tag, "EarnRebate:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void addWithdrawMoney(String passportId, String money, Callback callback) {
        // The passport id here is the caller's argument, not CommonUtils.getPassportId, and the
        // amount follows it in the path.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/AddWithdrawMoney", true,
                passportId, money);
        OwnerTVApp.log(tag, "AddWithdrawMoney:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void changePhone(String phone, Callback callback) {
        // Uses port 2000, not the 4000 used by most endpoints.
        String url = CommonUtils.formatPathArgs("http://api.example:2000/ChangePhone", false,
                phone);
        OwnerTVApp.log(tag, "ChangePhone:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void getBackCard(String passportId, Callback callback) {
        // The passport id is passed in by the caller, not read from CommonUtils.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetBackCard", true,
                passportId);
        OwnerTVApp.log(tag, "GetBackCard:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void addBackCard(String passportId, String cardNum, String bankId, String cardHolder, String phone, Callback callback) {
        // The card number, bank id, holder and phone all travel in the URL path.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/AddBackCard", true,
                passportId, cardNum, bankId, cardHolder, phone);
        // Logs only the endpoint name, so the card details in the URL stay out of the log.
        OwnerTVApp.log(tag, "AddBackCard");
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void checkWithdrawMoneyStatus(String passportId, Callback callback) {
        String url = CommonUtils.formatPathArgs("http://api.example:4000/CheckWithdrawMoneyStatus", true,
                passportId);
        OwnerTVApp.log(tag, "CheckWithdrawMoneyStatus:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    public void deleteBackCard(String card, Callback callback) {
        // Identifies the card only by the string it is given; no passport id is added.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/DeleteBackCard", true,
                card);
        OwnerTVApp.log(tag, "DeleteBackCard:" + url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }


    public void getContentItemByPage(int pageSize, Callback callback) {
        // The path gets 50 and 1 as its first two arguments, with the pageSize parameter third.
        // For pageSize 10, the arguments are 50, 1, 10.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetContentItemByPage", false,
                50, 1, pageSize);
        OwnerTVApp.log(tag, "GetContentItemByPage:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void addPaPaPaEssay(String passportId, String content, String paths, String address, Callback callback) {
        // sigUrl is built only for the log line. The request itself is a POST of the JSON body to
        // the bare endpoint.
        String sigUrl = CommonUtils.formatPathArgs("http://api.example:4000/AddPaPaPaEssay", true,
                passportId, content, paths, address);
        OwnerTVApp.log(tag, "AddPaPaPaEssay:" + sigUrl);
        JSONObject json = new JSONObject();
        json.put("passportId", passportId);
        json.put("content", content);
        json.put("paths", paths);
        json.put("address", address);
        // The token goes only into the body, so it does not appear in the logged URL.
        json.put("token", CommonUtils.getToken());
        String url = "http://api.example:4000/AddPaPaPaEssay";
        OkHttpUtils.postString().url(url).content(json.toString()).build().execute(callback);
    }

    public void getMySelfZonEssays(int pageSize, int pageIndex, Callback callback) {
        // The passport id comes first, then pageSize and pageIndex.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetMySelfZonEssays", true,
                CommonUtils.getPassportId(), pageSize, pageIndex);
        OwnerTVApp.log(tag, "GetMySelfZonEssays:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getOildepotList(int pageSize, Callback callback) {
        // Only a page size is sent, after the passport id; there is no page index.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetOildepotList", true,
                CommonUtils.getPassportId(), pageSize);
        OwnerTVApp.log(tag, "GetOildepotList:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getCcListForOilStationByPage(int level, int pageSize, int pageIndex, Callback callback) {
        // level, pageSize and pageIndex are the path arguments; no passport id is sent.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetCCListForOilStationByPage", false,
                level, pageSize, pageIndex);
        OwnerTVApp.log(tag, "GetCCListForOilStationByPage:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getTrafficNewsByPage(int level, int pageSize, int pageIndex, int rplay, Callback callback) {
        // rplay is sent as a fourth path argument, after level, pageSize and pageIndex.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetTrafficNewsByPage", false,
                level, pageSize, pageIndex, rplay);
        OwnerTVApp.log(tag, "GetTrafficNewsByPage:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void earnOilPacket(String passportId, String oilType, Callback callback) {
        // Both the passport id and oilType come from the caller.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/EarnOilPacket", true,
                passportId, oilType);
        OwnerTVApp.log(tag, "EarnOilPacket:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void addMyAttention(String passportId, Callback callback) {
        // The signed-in passport id comes first and the passportId parameter second, so the two
        // are separate ids.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/AddMyAttention", true,
                CommonUtils.getPassportId(), passportId);
        OwnerTVApp.log(tag, "AddMyAttention:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void sendRedPackets(String userId, int tcoin, String content, int package_count, String type, String recivers, Callback callback) {
        // tcoin and package_count are ints and the rest are strings. All six go into the path in
        // parameter order.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/SendRedPackets", true,
                userId, tcoin, content, package_count, type, recivers);
        OwnerTVApp.log(tag, "SendRedPackets:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getOilPacketInfo(String packetId, Callback callback) {
        // Takes only the packet id; no passport id is sent.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetOilPacketinfo", false,
                packetId);
        OwnerTVApp.log(tag, "GetOilPacketinfo:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getMypacketClassifyOrder(Callback callback) {
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetMypacketClassifyOrder", true,
                CommonUtils.getPassportId());
        OwnerTVApp.log(tag, "GetMypacketClassifyOrder:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void addFriendShip(String userId, String friendId, Callback callback) {
        // Three ids are sent: the signed-in passport id, then userId, then friendId.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/AddFriendShip", true,
                CommonUtils.getPassportId(), userId, friendId);
        OwnerTVApp.log(tag, "AddFriendShip:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getMyFansAndIdols(String userId, Callback callback) {
        // Uses the userId it is given rather than the signed-in passport id.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetMyFansAndIdols", true,
                userId);
        OwnerTVApp.log(tag, "GetMyFansAndIdols:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getMyAttentionOrFansBaPage(int pageSize, int index, int myFans, Callback callback) {
        // myFans is passed through as the last path argument and is not interpreted here.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetMyAttentionOrFansBaPage", true,
                CommonUtils.getPassportId(), pageSize, index, myFans);
        OwnerTVApp.log(tag, "GetMyAttentionOrFansBaPage:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void deleteMyAttentionById(String packetId, Callback callback) {
        // Sends the signed-in passport id followed by the id the caller passes in as packetId.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/DeleteMyAttentionById", true,
                CommonUtils.getPassportId(), packetId);
        OwnerTVApp.log(tag, "DeleteMyAttentionById:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getMyAttenZonEssays(int pageSize, int index, Callback callback) {
        // Same argument order as getMyZonEssays: passport id, pageSize, index.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetMyAttenZonEssays", true,
                CommonUtils.getPassportId(), pageSize, index);
        OwnerTVApp.log(tag, "GetMyAttenZonEssays:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getMyZonEssays(int pageSize, int index, Callback callback) {
        // Sends the signed-in passport id, then the page size and index.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetMyZonEssays", true,
                CommonUtils.getPassportId(), pageSize, index);
        OwnerTVApp.log(tag, "GetMyZonEssays:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void deleteZoneEssay(String zonId, Callback callback) {
        // The essay id comes before the passport id here, the reverse of most methods that include
        // it.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/DeleteZoneEssay", true,
                zonId, CommonUtils.getPassportId());
        OwnerTVApp.log(tag, "DeleteZoneEssay:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void addLiveWorlds(String content, int index, int country, String cover, Callback callback) {
        // content, index, country and cover go into the path in parameter order.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/AddLiveWorlds", true,
                content, index, country, cover);
        OwnerTVApp.log(tag, "AddLiveWorlds:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void checkPhone(int type, String phone, Callback callback) {
        // type comes before phone in the path.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/CheckPhone", false,
                type, phone);
        OwnerTVApp.log(tag, "CheckPhone:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);

    }

    public void checkIfVoted(int userId, String targetId, Callback callback) {
        // The userId here is an int from the caller, not the passport id from CommonUtils.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/CheckIfVoted", true,
                userId, targetId);
        OwnerTVApp.log(tag, "CheckIfVoted:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);

    }

    public void getNetConfig(Callback callback) {
        // A fixed URL with no arguments, on port 2000.
        String url = "http://api.example:2000/GetNetConfig";
        OwnerTVApp.log(tag, "GetNetConfig:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getWxPaySign(double money, Callback callback) {
        // money is a double and is handed to formatPathArgs as is, so its text form is decided
        // there.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetWxpaySign", true, CommonUtils.getPassportId(), money);
        OwnerTVApp.log(tag, "GetWxpaySign:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getCarCcListByPage(int type, int carType, int timePeriod, int level, int pageIndex, Callback callback) {
        // Five int filters go in this order: type, carType, timePeriod, level, pageIndex. No page
        // size is sent.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetCarCCListByPage", false,
                type, carType, timePeriod, level, pageIndex);
        OwnerTVApp.log(tag, "GetCarLiveList:" + url);
        OkHttpUtils.get().url(url).build().execute(callback);
    }


    public void createGroupNew(String passportId, String memberCount, String ownerId, String defaultMC, String name,
                               String password, Callback callback) {
        // The password travels in the path, and the log line below holds only the endpoint name.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/CreateGroupNew", true,
                passportId, memberCount, ownerId, defaultMC, name,
                password);
        OwnerTVApp.log(tag, "CreateGroupNew");
        OkHttpUtils.get().url(url).build().execute(callback);
    }

}
