/*
 * OkHttp interceptor that appends the stored user token as an extra path segment to requests whose
 * URL names a token-protected endpoint. intercept reads the token from TokenStore on every
 * request. requiresToken then matches the URL against a list that loadTokenApis builds on first
 * use. Requests with no token, or whose URL matches no entry, pass through unchanged.
 */
package com.obvonia.lib_data;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * token自动装填
 */

public class TokenAuthInterceptor implements Interceptor {

    private Context context;
    /**
     * Endpoint names matched as substrings of the request URL; the list stays null until the first
     * check that gets past the GetUserinfoWithFriendShip exclusion.
     */
    private List<String> tokenApis;

    public TokenAuthInterceptor(Context context) {
        this.context = context;
    }

    /**
     * Entries are plain substrings, so their order and any repeats do not change the outcome; any
     * URL containing one of them gets the token.
     */
    private void loadTokenApis(){
        tokenApis = new ArrayList<>();
        tokenApis.add("GetGiftRecordByPage");
        tokenApis.add("AddGiftRecord");
        tokenApis.add("GetFootprintBypage");
        tokenApis.add("AddFootprint");
        tokenApis.add("DeleteFootprint");
        tokenApis.add("GetVisitorRecordByPage");
        tokenApis.add("AddVisitor");
        tokenApis.add("GetMyAttentionByPage");
        tokenApis.add("AddMyAttention");
        tokenApis.add("DeleteMyAttention");
        tokenApis.add("GetUserinfo");
        tokenApis.add("UpdateUserInfo");
        tokenApis.add("GetVisitCount");
        tokenApis.add("UpdateLocation");
        tokenApis.add("SearchNearUserByPage");
        tokenApis.add("AddFriendShip");
        tokenApis.add("DisposeFriendShip");
        tokenApis.add("DeleteFriend");
        tokenApis.add("GetMyFriendBasPage");
        tokenApis.add("GreateGroup");
        tokenApis.add("GetGroupById");
        tokenApis.add("DeleteGroup");
        tokenApis.add("GetGroupByPage");
        tokenApis.add("GetGroupMember");
        tokenApis.add("AddGroupMembers");
        tokenApis.add("DeleteGroupMembers");
        tokenApis.add("GetUsers");
        tokenApis.add("GetFriendShip");
        tokenApis.add("AddZoneEssay");
        tokenApis.add("GetMyZonEssays");
        tokenApis.add("GetMyAttenZonEssays");
        tokenApis.add("GetZoneEssayWorlds");
        tokenApis.add("AddZoneEssayWorlds");
        tokenApis.add("DeleteZoneEssayWorlds");
        tokenApis.add("GetOilpackets");
        tokenApis.add("GetAccount");
        tokenApis.add("GetIncomeMonney");
        tokenApis.add("AddComplainEssay");
        tokenApis.add("DeleteComplainEssay");
        tokenApis.add("GetMySelfComplainEssay");
        tokenApis.add("GetUserinfo");
        tokenApis.add("GetAlbumByPage");
        tokenApis.add("AddAlbum");
        tokenApis.add("DeleteAlbum");
        tokenApis.add("UpdateRecord");
        tokenApis.add("GetMySelfZonEssays");
        tokenApis.add("GetCCLRInfo");
        tokenApis.add("FinishLiveRoom");
        tokenApis.add("SendRedPackets");
        tokenApis.add("EarnOilPacket");
        tokenApis.add("GetOilPacketRecords");
        tokenApis.add("AddMyAttention");
        tokenApis.add("DeleteMyAttention");
        tokenApis.add("GetZoneFace");
        tokenApis.add("QuitGroupMembers");
        tokenApis.add("AddBlackList");
        tokenApis.add("DeleteBlackList");
        tokenApis.add("GetRedList");
        tokenApis.add("AlreadyBuyRedServer");
        tokenApis.add("BuyRedServer");
        tokenApis.add("GetRed");
    }

    private boolean requiresToken(String url){
        // This check comes before the list because "GetUserinfo" is a substring of this name and
        // would otherwise match it and give it a token.
        if(url.contains("GetUserinfoWithFriendShip")){
            return false;
        }

        if(tokenApis == null) loadTokenApis();
        // Linear scan; the first entry found anywhere in the URL, including the host or query,
        // returns true.
        for(int i = 0; i < tokenApis.size(); i++){
            if(url.contains(tokenApis.get(i))){
                return true;
            }
        }
        return false;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        String token = TokenStore.getToken(context);
        // An empty or null token skips the list entirely and sends the request as is; this
        // includes the "" that TokenStore returns when no token is saved.
        if(!TextUtils.isEmpty(token) && requiresToken(chain.request().url().toString())){

            Request request = chain.request();

            // The token is joined with a slash, so .../api/GetAccount with token abc becomes
            // .../api/GetAccount/abc.
            String newUrl = request.url().toString() + "/" + token;
            // The rebuilt request keeps the original method and body; only the URL changes.
            Response response = chain.proceed(request.newBuilder().method(request.method(), request.body()).url(newUrl).build());

            return response;
        }
        return chain.proceed(chain.request());
    }
}
