package com.obvonia.ownertv.net;

import com.alibaba.fastjson.JSONObject;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.d.a.a.a;

import java.util.HashMap;

public class ApiClient {

    private static ApiClient instance = null;
    private final String tag = ApiClient.class.getSimpleName();
    private static AppComponent appComponent;

    public static ApiClient getInstance() {
        appComponent = OwnerTVApp.f().c();
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    public void getModelRegistInfoPage(int pageSize, int pageIndex, int carBrandId, int sex, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetModelRegistInfoPage", false,
                pageSize, pageIndex, carBrandId, sex);
        OwnerTVApp.a(tag, "GetModelRegistInfoPage:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getPaPaPaEssays(int pageSize, int pageIndex, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetPaPaPaEssays", false,
                pageSize, pageIndex);
        OwnerTVApp.a(tag, "GetMyZonEssays:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getAllCarBrand(com.d.a.a.b.a callback) {
        String s = "http://api.example:4000/GetAllCarBrand";
        OwnerTVApp.a(tag, "GetAllCarBrand:" + s);
        a.e()
                .a(s)
                .a()
                .b(callback);
    }

    public void addModelRegist(String RegistType, String Name, String Age, boolean Sex, String Stature, String BWH, String Weight, String Industry,
                               String CarBrandId, String Phone, String EmergencyContactNmae, String EmergencyContactPhone,
                               String LifePhoto1, String LifePhoto2, String LifePhoto3, String Intro, com.d.a.a.b.a callback) {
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
        registJson.put("token", CommonUtils.a());
        registJson.put("PassportId", CommonUtils.b());
        String url = "http://api.example:4000/AddModelRegistInfo";
        // the logged copy leaves out the token
        JSONObject logJson = new JSONObject(new HashMap<String, Object>(registJson));
        logJson.remove("token");
        OwnerTVApp.a(tag, "添加报名:" + logJson.toString());
        a.d()
                .a(url)
                .b(registJson.toString())
                .a()
                .b(callback);
    }

    public void getLiveWorlds(int pageSize, int pageIndex, int registId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetLiveWorlds", false,
                pageSize, pageIndex, registId);
        OwnerTVApp.a(tag, "GetLiveWorlds:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void vote(int type, String targetId, String cookie, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/Vote", true,
                type, targetId, cookie);
        OwnerTVApp.a(tag, "VoteRepresent:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void globalSearch(String constent, com.d.a.a.b.a callback) {
        String url1 = "http://api.example:4000/GlobalSearchUser/" + ((AccountEntity) appComponent.e().b().d()).getPassportId() + "/" + constent + "/4/1";
        String url2 = "http://api.example:4000/GlobalSearchInfo/" + constent + "/4/1";
        String url3 = "http://api.example:4000/GlobalSearchRplay/" + constent + "/4/1";
        String url4 = "http://api.example:4000/GlobalSearchLive/" + constent + "/4/1";
        OwnerTVApp.a(tag, "GlobalSearch:" + url1 + "\n" + url2 + "\n" + url3 + "\n" + url4);
        a.e()
                .a(1)
                .a(url1)
                .a()
                .b(callback);
        a.e()
                .a(2)
                .a(url2)
                .a()
                .b(callback);
        a.e()
                .a(3)
                .a(url3)
                .a()
                .b(callback);
        a.e()
                .a(4)
                .a(url4)
                .a()
                .b(callback);
    }

    public void globalSearchUser(String constent, String pageSize, String pageIndex, com.d.a.a.b.a callback) {
        String url = "http://api.example:4000/GlobalSearchUser/" + ((AccountEntity) appComponent.e().b().d()).getPassportId() + "/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.a(tag, "GlobalSearchUser:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void globalSearchInfo(String constent, String pageSize, String pageIndex, com.d.a.a.b.a callback) {
        String url = "http://api.example:4000/GlobalSearchInfo/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.a(tag, "GlobalSearchInfo:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void globalSearchRplay(String constent, int pageSize, int pageIndex, com.d.a.a.b.a callback) {
        String url = "http://api.example:4000/GlobalSearchRplay/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.a(tag, "GlobalSearchRplay:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void globalSearchLive(String constent, String pageSize, String pageIndex, com.d.a.a.b.a callback) {
        String url = "http://api.example:4000/GlobalSearchLive/" + constent + "/" + pageSize + "/" + pageIndex;
        OwnerTVApp.a(tag, "GlobalSearchLive:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getUserInfo(com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetUserinfo", true,
                CommonUtils.b());
        OwnerTVApp.a(tag, "GetUserinfo:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getServerPrice(String serverId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetServerPrice", false,
                serverId);
        OwnerTVApp.a(tag, "GetServerPrice:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void buyRedServer(String orderId, String priceId, String current_Price, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/BuyRedServer", true,
                orderId, priceId, current_Price);
        OwnerTVApp.a(tag, "BuyRedServer:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getInfoClassifyOrderNew(com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetInfoClassifyOrderNew", true,
                CommonUtils.b());
        OwnerTVApp.a(tag, "GetInfoClassifyOrderNew:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getInformationByPageNew(String classify, int pageSize, int index, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetInformationByPageNew", false, CommonUtils.b(),
                classify, pageSize, index);
        OwnerTVApp.a(tag, "GetInformationByPageNew:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void earnRebate(String Id, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/EarnRebate", true,
                Id);
        OwnerTVApp.a(tag, "EarnRebate:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void addWithdrawMoney(String passportId, String money, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/AddWithdrawMoney", true,
                passportId, money);
        OwnerTVApp.a(tag, "AddWithdrawMoney:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void changePhone(String phone, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:2000/ChangePhone", false,
                phone);
        OwnerTVApp.a(tag, "ChangePhone:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void getBackCard(String passportId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetBackCard", true,
                passportId);
        OwnerTVApp.a(tag, "GetBackCard:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void addBackCard(String passportId, String cardNum, String bankId, String cardHolder, String phone, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/AddBackCard", true,
                passportId, cardNum, bankId, cardHolder, phone);
        OwnerTVApp.a(tag, "AddBackCard:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void checkWithdrawMoneyStatus(String passportId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/CheckWithdrawMoneyStatus", true,
                passportId);
        OwnerTVApp.a(tag, "CheckWithdrawMoneyStatus:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }

    public void deleteBackCard(String card, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/DeleteBackCard", true,
                card);
        OwnerTVApp.a(tag, "DeleteBackCard:" + url);
        a.e()
                .a(url)
                .a()
                .b(callback);
    }


    public void getContentItemByPage(int pageSize, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetContentItemByPage", false,
                50, 1, pageSize);
        OwnerTVApp.a(tag, "GetContentItemByPage:" + url);
        a.e().a(url).a().b(callback);
    }

    public void addPaPaPaEssay(String passportId, String content, String paths, String address, com.d.a.a.b.a callback) {
        String sigUrl = CommonUtils.a("http://api.example:4000/AddPaPaPaEssay", true,
                passportId, content, paths, address);
        OwnerTVApp.a(tag, "AddPaPaPaEssay:" + sigUrl);
        JSONObject json = new JSONObject();
        json.put("passportId", passportId);
        json.put("content", content);
        json.put("paths", paths);
        json.put("address", address);
        json.put("token", CommonUtils.a());
        String url = "http://api.example:4000/AddPaPaPaEssay";
        a.d().a(url).b(json.toString()).a().b(callback);
    }

    public void getMySelfZonEssays(int pageSize, int pageIndex, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetMySelfZonEssays", true,
                CommonUtils.b(), pageSize, pageIndex);
        OwnerTVApp.a(tag, "GetMySelfZonEssays:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getOildepotList(int pageSize, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetOildepotList", true,
                CommonUtils.b(), pageSize);
        OwnerTVApp.a(tag, "GetOildepotList:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getCcListForOilStationByPage(int level, int pageSize, int pageIndex, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetCCListForOilStationByPage", false,
                level, pageSize, pageIndex);
        OwnerTVApp.a(tag, "GetCCListForOilStationByPage:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getTrafficNewsByPage(int level, int pageSize, int pageIndex, int rplay, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetTrafficNewsByPage", false,
                level, pageSize, pageIndex, rplay);
        OwnerTVApp.a(tag, "GetTrafficNewsByPage:" + url);
        a.e().a(url).a().b(callback);
    }

    public void earnOilPacket(String passportId, String oilType, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/EarnOilPacket", true,
                passportId, oilType);
        OwnerTVApp.a(tag, "EarnOilPacket:" + url);
        a.e().a(url).a().b(callback);
    }

    public void addMyAttention(String passportId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/AddMyAttention", true,
                CommonUtils.b(), passportId);
        OwnerTVApp.a(tag, "AddMyAttention:" + url);
        a.e().a(url).a().b(callback);
    }

    public void sendRedPackets(String userId, int tcoin, String content, int package_count, String type, String recivers, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/SendRedPackets", true,
                userId, tcoin, content, package_count, type, recivers);
        OwnerTVApp.a(tag, "SendRedPackets:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getOilPacketInfo(String packetId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetOilPacketinfo", false,
                packetId);
        OwnerTVApp.a(tag, "GetOilPacketinfo:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getMypacketClassifyOrder(com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetMypacketClassifyOrder", true,
                CommonUtils.b());
        OwnerTVApp.a(tag, "GetMypacketClassifyOrder:" + url);
        a.e().a(url).a().b(callback);
    }

    public void addFriendShip(String userId, String friendId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/AddFriendShip", true,
                CommonUtils.b(), userId, friendId);
        OwnerTVApp.a(tag, "AddFriendShip:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getMyFansAndIdols(String userId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetMyFansAndIdols", true,
                userId);
        OwnerTVApp.a(tag, "GetMyFansAndIdols:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getMyAttentionOrFansBaPage(int pageSize, int index, int myFans, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetMyAttentionOrFansBaPage", true,
                CommonUtils.b(), pageSize, index, myFans);
        OwnerTVApp.a(tag, "GetMyAttentionOrFansBaPage:" + url);
        a.e().a(url).a().b(callback);
    }

    public void deleteMyAttentionById(String packetId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/DeleteMyAttentionById", true,
                CommonUtils.b(), packetId);
        OwnerTVApp.a(tag, "DeleteMyAttentionById:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getMyAttenZonEssays(int pageSize, int index, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetMyAttenZonEssays", true,
                CommonUtils.b(), pageSize, index);
        OwnerTVApp.a(tag, "GetMyAttenZonEssays:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getMyZonEssays(int pageSize, int index, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetMyZonEssays", true,
                CommonUtils.b(), pageSize, index);
        OwnerTVApp.a(tag, "GetMyZonEssays:" + url);
        a.e().a(url).a().b(callback);
    }

    public void deleteZoneEssay(String zonId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/DeleteZoneEssay", true,
                zonId, CommonUtils.b());
        OwnerTVApp.a(tag, "DeleteZoneEssay:" + url);
        a.e().a(url).a().b(callback);
    }

    public void addLiveWorlds(String content, int index, int country, String cover, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/AddLiveWorlds", true,
                content, index, country, cover);
        OwnerTVApp.a(tag, "AddLiveWorlds:" + url);
        a.e().a(url).a().b(callback);
    }

    public void checkPhone(int type, String phone, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/CheckPhone", false,
                type, phone);
        OwnerTVApp.a(tag, "CheckPhone:" + url);
        a.e().a(url).a().b(callback);

    }

    public void checkIfVoted(int userId, String targetId, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/CheckIfVoted", true,
                userId, targetId);
        OwnerTVApp.a(tag, "CheckIfVoted:" + url);
        a.e().a(url).a().b(callback);

    }

    public void getNetConfig(com.d.a.a.b.a callback) {
        String url = "http://api.example:2000/GetNetConfig";
        OwnerTVApp.a(tag, "GetNetConfig:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getWxPaySign(double money, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetWxpaySign", true, CommonUtils.b(), money);
        OwnerTVApp.a(tag, "GetWxpaySign:" + url);
        a.e().a(url).a().b(callback);
    }

    public void getCarCcListByPage(int type, int carType, int timePeriod, int level, int pageIndex, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/GetCarCCListByPage", false,
                type, carType, timePeriod, level, pageIndex);
        OwnerTVApp.a(tag, "GetCarLiveList:" + url);
        a.e().a(url).a().b(callback);
    }


    public void createGroupNew(String passportId, String memberCount, String ownerId, String defaultMC, String name,
                               String password, com.d.a.a.b.a callback) {
        String url = CommonUtils.a("http://api.example:4000/CreateGroupNew", true,
                passportId, memberCount, ownerId, defaultMC, name,
                password);
        OwnerTVApp.a(tag, "CreateGroupNew:" + url);
        a.e().a(url).a().b(callback);
    }

}
