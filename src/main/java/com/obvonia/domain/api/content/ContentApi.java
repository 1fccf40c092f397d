package com.obvonia.domain.api.content;

import io.reactivex.g;

/**
 * Footprint and attention calls keyed by the user token; every method emits Void.
 */
public interface ContentApi {

    /**
     * 获取足迹
     * @param token token
     */
    g<Void> getFootprint(String token);

    /**
     * 获取添加足迹
     * @param token token
     */
    g<Void> addFootprint(String token, String name, String gid, String path);

    /**
     * 分页获取用户关注
     * @param token token
     */
    g<Void> getAttentionPage(String token, String name, String gid, String content, int page);

    /**
     * 删除足迹
     * @param token token
     */
    g<Void> deleteFootprint(String token, String name, String gid, String content);

    /**
     * 新增用户关注
     * @param token token
     */
    g<Void> addAttention(String token, String name, String content, String gid);
}
