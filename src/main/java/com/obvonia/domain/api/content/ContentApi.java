package com.obvonia.domain.api.content;

import io.reactivex.Observable;

/**
 * Footprint and attention calls keyed by the user token; every method emits Void.
 */
public interface ContentApi {

    /**
     * 获取足迹
     * @param token token
     */
    Observable<Void> getFootprint(String token);

    /**
     * 获取添加足迹
     * @param token token
     */
    Observable<Void> addFootprint(String token, String name, String gid, String path);

    /**
     * 分页获取用户关注
     * @param token token
     */
    Observable<Void> getAttentionPage(String token, String name, String gid, String content, int page);

    /**
     * 删除足迹
     * @param token token
     */
    Observable<Void> deleteFootprint(String token, String name, String gid, String content);

    /**
     * 新增用户关注
     * @param token token
     */
    Observable<Void> addAttention(String token, String name, String content, String gid);
}
