/*
 * Sends user-profile requests through a UserInfoService proxy and returns Observable<Void>, with
 * results arriving as EventBus posts. getAlbumByPage and updateUserInfo share singleton callbacks.
 * getUserInfo and getFootprintByPage build a new callback on every call to carry a caller value
 * into the posted event: the tag in one case, the page number in the other. Failures from
 * getUserInfo, getFootprintByPage and updateUserInfo post a TokenHolder with the server message,
 * while getAlbumByPage posts nothing on failure.
 */
package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.social.UserInfoApi;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.UserInfoService;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

public class UserRepository2 implements UserInfoApi {

    private static final String TAG = UserRepository2.class.getSimpleName();

    private AccountStore preferences;
    /**
     * Built once in the constructor and shared by every request method.
     */
    private UserInfoService service;

    public UserRepository2(ApiClient apiClient, AccountStore bundle) {
        this.preferences = bundle;
        // Uses Retrofit key 4, while the CclrRepository, PacketRepository2 and RecordRepository
        // constructors use 3, so these calls go through a different client configuration.
        service = apiClient.getRetrofit(4).create(UserInfoService.class);
    }

    /**
     * A failure posts a TokenHolder carrying the response message instead of a UserInfoEntity.
     */
    @Override
    public Observable<Void> getUserInfo(String myPassportId, String tag) {
        // tag is not sent with the request; it is attached to the returned UserInfoEntity as its
        // tag.
        return ResponseParser.toVoid(service.getUserInfo(myPassportId),
                TagCallback.create(tag));
    }

    @Override
    public Observable<Void> getAlbumByPage(String pageSize,
                                  String curPage,
                                  String passportId) {
        // Success posts the raw body with no cast or wrapper, so subscribers must match its
        // runtime class; failures post nothing.
        return ResponseParser.toVoid(service.getAlbumByPage(pageSize, curPage, passportId),
                PostUserCallback.getInstance());
    }

    /**
     * A failure posts a TokenHolder with the message instead of a ContentListEntity.
     */
    @Override
    public Observable<Void> getFootprintByPage(String pageSize,
                                      String curPage,
                                      String passportId,
                                      String type,
                                      String ifCollected) {
        // curPage is what UserIdCallback parses as the page number, so it must be
        // a decimal integer string; for example, "2" sets page 2.
        return ResponseParser.toVoid(service.getFootprintByPage(pageSize, curPage, passportId, type, ifCollected),
                UserIdCallback.create(curPage));
    }

    @Override
    public Observable<Void> updateUserInfo(String kid,
                                  String passportId,
                                  String nickName,
                                  String tvNo,
                                  String sex,
                                  String province,
                                  String city,
                                  String profile,
                                  String type,
                                  String headPath,
                                  String fans,
                                  String age,
                                  String job) {
        // All thirteen strings go through in the declared order. Success posts a bare Boolean true
        // and failure a TokenHolder with the server message, so listeners never get the updated
        // profile back.
        return ResponseParser.toVoid(service.updateUserInfo(kid, passportId, nickName, tvNo, sex, province, city, profile, type, headPath, fans, age, job),
                PostLoginFlagCallback.getInstance());
    }

}
