package com.obvonia.domain.api.content;

import io.reactivex.Observable;

/**
 * Visit calls (visit count, location update, visitor records, nearby users, user search); every
 * method emits Void.
 */
public interface VisitRequestApi {

    /**
     * Calls the GetVisitCount endpoint.
     */
    Observable<Void> getVisitCount(String myPassportId);

    /**
     * Calls the UpdateLocation endpoint.
     */
    Observable<Void> updateLocation(String myPassportId, String longitude, String latitude, String cDate);

    /**
     * Calls the GetVisitorRecordByPage endpoint.
     */
    Observable<Void> getVisitorRecordByPage(String pageSize, String curPage, String type, String myPassportId, int position);

    /**
     * Calls the SearchNearUserByPage endpoint.
     */
    Observable<Void> searchNearUsersByPage(String pageSize, String curPage, String myPassportId, String distance);

    /**
     * Calls the GetUsers endpoint.
     */
    Observable<Void> getUsersByPage(String passportId, String pageSize, String curPage, String str);
}
