package com.obvonia.domain.api.social;

import io.reactivex.Observable;

/**
 * Social calls keyed by the user token; every method emits Void, so results arrive only as
 * completion or error.
 */
public interface SocialApi {

    /**
     * 获取自己的用户信息
     * @param token token
     */
    Observable<Void> getUserInfo(String token);

    /**
     * 修改用户信息
     * @param token token
     */
    Observable<Void> updateUserInfo(String token, String info);

    /**
     * 添加好友
     * @param token token
     */
    Observable<Void> addFriend(String token, String uid, String content);

    /**
     * 获取附近的人
     * @param token token
     */
    Observable<Void> searchNearUsers(String token, String latitude, String longitude, String page, String number);

    /**
     * 删除好友关系
     * @param token token
     */
    Observable<Void> deleteFriend(String token);

    /**
     * 搜索好友
     * @param token token
     */
    Observable<Void> searchFriends(String token, String keyword, String page);

    /**
     * 查询访客数量
     * @param token token
     */
    Observable<Void> getVisitCount(String token);

    /**
     * 获取访客
     * @param token token
     */
    Observable<Void> getVisitors(String token);
}
