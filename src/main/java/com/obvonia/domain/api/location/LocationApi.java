package com.obvonia.domain.api.location;

import io.reactivex.Observable;

/**
 * Location calls keyed by the user token; both methods emit Void.
 */
public interface LocationApi {

    /**
     * 删除位置信息
     * @param token token
     */
    Observable<Void> deleteLocation(String token);

    /**
     * 上传位置信息
     *
     * @param userToken token
     * @param locationCount 当前用户位置数量
     * @param locationAltitude 纬度
     * @param locationCity 当前城市
     * @param locationAddress 当前地址
     */
    Observable<Void> updateLocation(String userToken, int locationCount, double locationAltitude,
                                                       int locationGPSLocation,
                                                       String locationCity, String locationAddress);
}
