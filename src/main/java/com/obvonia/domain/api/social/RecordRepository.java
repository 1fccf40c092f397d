package com.obvonia.domain.api.social;

import io.reactivex.Observable;

/**
 * User info, album, footprint and profile calls; results reach the UI through EventBus.
 */
public interface RecordRepository {

    Observable<Void> getUserInfo(String uid, String fee);

    Observable<Void> getAlbumByPage(String uid, String page, String end);

    Observable<Void> getFootprintByPage(String uid, String page, String pageNo, String pageSize, String source);

    Observable<Void> updateUserInfo(String avatar, String nickname, String name, String skill, String age,
                                    String high, String weight, String advantage, String ideal, String school,
                                    String company, String introduction, String remark);
}
