package com.obvonia.lib_data.repository;

import com.obvonia.domain.api.social.RecordRepository;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.network.ApiClient;
import com.obvonia.lib_data.network.api.UserInfoService;
import com.obvonia.lib_data.response.ResponseParser;

import io.reactivex.Observable;

/**
 * Unlike the other repositories, it uses Retrofit index 4 for the user-info service.
 */
public class UserRepository2 implements RecordRepository {

    private static final String TAG = UserRepository2.class.getSimpleName();

    /**
     * Stored but not read by any method in this class.
     */
    private AccountStore preferences;
    private UserInfoService service;

    public UserRepository2(ApiClient apiClient, AccountStore bundle) {
        this.preferences = bundle;
        // Index 4 must point to the client that UserInfoService is bound to; the other
        // repositories use 3.
        service = apiClient.getRetrofit(4).create(UserInfoService.class);
    }

    @Override
    public Observable<Void> getUserInfo(String uid, String fee) {
        // fee is not sent with the request; it is attached to the returned UserInfoEntity as its
        // tag.
        return ResponseParser.toVoid(service.getUserInfo(uid),
                TagCallback.create(fee));
    }

    @Override
    public Observable<Void> getAlbumByPage(String uid,
                                  String page,
                                  String end) {
        return ResponseParser.toVoid(service.getAlbumByPage(uid, page, end),
                PostUserCallback.getInstance());
    }

    @Override
    public Observable<Void> getFootprintByPage(String uid,
                                      String page,
                                      String pageNo,
                                      String pageSize,
                                      String source) {
        // page, sent as curPage, is what UserIdCallback parses as the page number, so it must be
        // a decimal integer string; for example, "2" sets page 2.
        return ResponseParser.toVoid(service.getFootprintByPage(uid, page, pageNo, pageSize, source),
                UserIdCallback.create(page));
    }

    @Override
    public Observable<Void> updateUserInfo(String avatar,
                                  String nickname,
                                  String name,
                                  String skill,
                                  String age,
                                  String high,
                                  String weight,
                                  String advantage,
                                  String ideal,
                                  String school,
                                  String company,
                                  String introduction,
                                  String remark) {
        // The thirteen arguments are passed in this order, and any reordering sends values to the
        // wrong fields.
        return ResponseParser.toVoid(service.updateUserInfo(avatar, nickname, name, skill, age, high, weight, advantage, ideal, school, company, introduction, remark),
                PostLoginFlagCallback.getInstance());
    }

}
