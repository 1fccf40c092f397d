package com.obvonia.domain.api.social;

import io.reactivex.Observable;

/**
 * Group calls; every method emits Void, so callers learn only completion or error.
 */
public interface GroupApi {

    /**
     * 获取群组信息
     * @param token token
     */
    Observable<Void> getGroup(String token);

    /**
     * 创建群组
     * @param token token
     */
    Observable<Void> createGroup(String token, String name);

    /**
     * 添加群成员
     */
    Observable<Void> addGroupMembers(String token, String groupId, String usersId, String content);

    /**
     * 删除群成员
     * @param token token
     */
    Observable<Void> deleteGroupMembers(String token, String userId);

    /**
     * 解散或退出群
     * @param token token
     */
    Observable<Void> quitGroup(String token, String groupId);
}
