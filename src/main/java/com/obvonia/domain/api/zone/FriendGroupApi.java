package com.obvonia.domain.api.zone;

import io.reactivex.Observable;

/**
 * Friend and group calls (friends, friendships, visitors, user info, groups and their members);
 * every method emits Void, results arrive as events posted by the implementation.
 */

public interface FriendGroupApi {

    /**
     * Calls the GetUserinfo endpoint.
     */
    Observable<Void> getUserInfo(String passportId);

    /**
     * Calls the DeleteFriend endpoint.
     */
    Observable<Void> deleteFriend(String myPassportId, String fPassportId);

    /**
     * Calls the AddFriendShip endpoint.
     */
    Observable<Void> addFriendShip(String myPassportId, String fPassportId, String desc);

    /**
     * Calls the GreateGroup endpoint.
     */
    Observable<Void> createGroup(String myPassportId, String groupName, String icon, String maxMembers, String wxId, String announcement, String intro, String passportIds);

    /**
     * Calls the GetGroupById endpoint.
     */
    Observable<Void> getGroupById(String groupId, String curPage);

    /**
     * Calls the DisposeFriendShip endpoint.
     */
    Observable<Void> disposeFriendShip(String myPassportId, String fPassportId, String type);

    /**
     * Calls the GetUserinfoWithFriendShip endpoint.
     */
    Observable<Void> getUserInfoWithFriendShip(String myPassportId, String sPassportId);

    /**
     * Calls the GetFriendShip endpoint.
     */
    Observable<Void> getFriendShips(String pageSize, String curPage, String passportId);

    /**
     * Calls the QuitGroupMembers endpoint.
     */
    Observable<Void> quitGroupMembers(String groupId, String myPassportId);

    /**
     * Calls the GetMyFriendBasPage endpoint.
     */
    Observable<Void> getMyFriendsByPage(String pageSize, String curPage, String myPassportId);

    /**
     * Calls the AddVisitor endpoint.
     */
    Observable<Void> addVisitor(String vPassportId, String tVPassportId);

    /**
     * Calls the DeleteGroup endpoint.
     */
    Observable<Void> deleteGroup(String groupId, String wxId, String myPassportId);

    /**
     * Calls the GetGroupByPage endpoint.
     */
    Observable<Void> getGroupsByPage(String pageSize, String curPage, String myPassportId);

    /**
     * Calls the AddGroupMembers endpoint.
     */
    Observable<Void> addGroupMembers(String groupId, String wxId, String passportIds);

    /**
     * Calls the DeleteGroupMembers endpoint.
     */
    Observable<Void> deleteGroupMembers(String groupId, String wxId, String passportIds);

    /**
     * Calls the GetMyZonEssays endpoint.
     */
    Observable<Void> getMyZoneEssays(String passportId, String pageSize, String curPage);

    /**
     * Calls the GetGroupMember endpoint.
     */
    Observable<Void> getGroupMembers(String pageSizeGroup, String curPageGroup, String groupId, String curPage);
}
