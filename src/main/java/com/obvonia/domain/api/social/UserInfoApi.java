/*
 * Declares four user-profile calls, each returning an Observable<Void>, so a subscriber sees only
 * completion or an error.
 */
package com.obvonia.domain.api.social;

import io.reactivex.Observable;

/**
 * User info, album, footprint and profile calls; results reach the UI through EventBus.
 */
public interface UserInfoApi {

    Observable<Void> getUserInfo(String myPassportId, String tag);

    Observable<Void> getAlbumByPage(String pageSize, String curPage, String passportId);

    Observable<Void> getFootprintByPage(String pageSize, String curPage, String passportId, String type, String ifCollected);

    /**
     * All thirteen values are Strings, including sex, fans and age, so callers must keep this
     * exact order; a swap still compiles.
     */
    Observable<Void> updateUserInfo(String kid, String passportId, String nickName, String tvNo, String sex,
                                    String province, String city, String profile, String type, String headPath,
                                    String fans, String age, String job);
}
