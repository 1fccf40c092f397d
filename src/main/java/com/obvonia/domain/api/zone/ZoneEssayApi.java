package com.obvonia.domain.api.zone;

import io.reactivex.Observable;

/**
 * Zone calls: zone face, zone essays and their worlds, complaints and the black list; every method
 * emits Void, results arrive as events posted by the implementation.
 */

public interface ZoneEssayApi {

    /**
     * Calls the GetZoneFace endpoint.
     */
    Observable<Void> getZoneFace(String passportId);

    /**
     * Calls the DeleteZoneEssayWorlds endpoint.
     */
    Observable<Void> deleteZoneEssayWorld(String passportId, String zoneEssayWorldsId);

    /**
     * Calls the GetZoneEssayWorlds endpoint.
     */
    Observable<Void> getZoneEssayWorlds(String zoneEssayId, String pageSize, String curPage);

    /**
     * Calls the GetMyZonEssays endpoint.
     * @param key tags the events posted for this request
     */
    Observable<Void> getMyZoneEssays(String key, String passportId, String pageSize, String curPage);

    /**
     * Calls the AddBlackList endpoint.
     */
    Observable<Void> addBlackList(String myPassportId, String fPassportId);

    /**
     * Calls the GetMyAttenZonEssays endpoint.
     * @param key tags the events posted for this request
     */
    Observable<Void> getMyAttentionZoneEssays(String key, String passportId, String pageSize, String curPage);

    /**
     * Calls the DeleteBlackList endpoint.
     */
    Observable<Void> deleteBlackList(String myPassportId, String fPassportId);

    /**
     * Calls the GetMySelfZonEssays endpoint.
     * @param key tags the events posted for this request
     */
    Observable<Void> getMySelfZoneEssays(String key, String passportId, String pageSize, String curPage);

    /**
     * Calls the AddZoneEssayWorlds endpoint.
     */
    Observable<Void> addZoneEssayWorld(String passportId, String zoneEssayId, String type, String content);

    /**
     * Calls the AddComplainEssay endpoint.
     */
    Observable<Void> addComplainEssay(String passportId, String zoneEssayId, String type, String content);
}
