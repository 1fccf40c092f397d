package com.obvonia.domain.api.content;

import io.reactivex.Observable;

/**
 * Album calls; some take a token and others only an album id, and every result is Void, so callers
 * learn only completion or error.
 */
public interface AlbumApi {

    /**
     * 获取全部相册
     */
    Observable<Void> getAllAlbums();

    /**
     * 获取单个相册
     * @param albumId string
     */
    Observable<Void> getAlbumById(String albumId);

    /**
     * 获得指定页用户相册
     * @param token string
     * @param userId string
     */
    Observable<Void> getAlbumsByPage(String token, String userId);

    /**
     * 添加相册
     * @param token string
     * @param name string
     * @param describe string
     */
    Observable<Void> addAlbum(String token, String name, String describe);

    /**
     * 更新相册
     * @param albumId string
     * @param name string
     * @param describe string
     */
    Observable<Void> updateAlbum(String token, String albumId, String name, String describe);

    /**
     * 删除相册
     * @param albumId string
     */
    Observable<Void> deleteAlbum(String albumId);

    /**
     * 给相册添加动态
     * @param albumId string
     * @param recordId string
     */
    Observable<Void> addAlbumRecord(String albumId, String recordId);


    /**
     * 从相册删除动态
     * @param token string
     * @param userId string
     * @param recordIds string
     * @param type string
     */
    Observable<Void> deleteAlbumRecord(String token, String userId, String recordIds, String type);

    /**
     * 获取相册所有动态
     * @param albumId string
     */
    Observable<Void> getAlbumRecords(String albumId);

    /**
     * 获取用户相册数量
     * @param token string
     */
    Observable<Void> getAlbumCount(String token);
}
