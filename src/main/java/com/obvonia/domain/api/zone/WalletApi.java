package com.obvonia.domain.api.zone;

import io.reactivex.Observable;

/**
 * 用户钱包相关Api
 */

public interface WalletApi {

    /**
     * 获取用户账户信息
     * @param Token token
     */
    Observable<Void> getAccount(String Token);

    /**
     * 获取用户收入鱼丸
     * @param Token token
     * @param page 页码
     */
    Observable<Void> getIncomeMoney(String Token, String page);

    /**
     * 使用或赠送鱼丸
     * @param Token token
     * @param userId 用户id（谁给或谁使用你的鱼丸）
     * @param money 鱼丸数量（要给或要使用的鱼丸数量）
     */
    Observable<Void> sendRedPackets(String Token, String userId, String money);

    /**
     * 创建油包
     * @param Token token
     * @param packName 红包名称
     * @param money 红包数额
     * @param packNumber 红包个数
     * @param packType 红包类型
     * @param liveRoomName 直播间名称
     * @param liveRoomDescribe 直播间描述
     * @param trailerUrl 预告链接
     */
    Observable<Void> createRedPacket(String Token, String packName, String money, String packNumber, String packType, String liveRoomName, String liveRoomDescribe, String trailerUrl);

    /**
     * 用户抢红包
     * @param Token token
     * @param packCode 红包包号
     */
    Observable<Void> earnOilPacket(String Token, String packCode);

    /**
     * 获取已抢或已发红包记录
     * @param Token token
     * @param userId userId
     * @param type type
     */
    Observable<Void> getOilPacketRecords(String Token, String userId, String type);

    /**
     * 购买红包服务
     * @param Token Token
     * @param id id
     * @param serverName serverName
     */
    Observable<Void> buyRedServer(String Token, String id);

    /**
     * 查询红包服务购买状态
     * @param Token Token
     * @param id id
     * @param serverName serverName
     */
    /**
     * 设置主播直播状态，user为是否直播，true：正在直播，false：未直播；type：0开启直播，1：结束直播
     * @param Token Token
     * @param liveRoomId liveRoomId
     * @param user user
     * @param type type
     */
    Observable<Void> getRedServerStatus(String Token, String liveRoomId, String user);

    /**
     * 获取可抢红包列表（按点赞数倒序排序）
     * @param Token Token
     * @param page page
     */
    Observable<Void> getOilPackets(String Token, String page);

    /**
     * 获取一个用户已购买红包服务记录
     * @param Token Token
     * @param id id
     * @param page page
     */
    Observable<Void> getRedList(String Token, String id, String page);

    /**
     * 查看一个直播间信息
     * @param Token Token
     * @param liveRoomId liveRoomId
     */
    Observable<Void> getLiveRoomInfo(String Token, String liveRoomId);

    /**
     * 结束一个直播间，开奖
     * @param Token Token
     * @param liveRoomId liveRoomId
     */
    Observable<Void> finishLiveRoom(String Token, String liveRoomId, String filePhotos);

    /**
     * 获取已参加直播间状态（等待抽奖与已开奖）
     * @param Token Token
     * @param status status
     * @param page page
     */
    Observable<Void> getRedRecords(String Token, String status, String page);

    /**
     * 分页获取颜值信息
     * @param Token Token
     * @param sort sort
     * @param page page
     */
    Observable<Void> getZoneFace(String Token, String sort, String page);

    /**
     * 加入黑名单
     * @param Token Token
     * @param content content
     * @param id id
     */
    Observable<Void> addBlackList(String Token, String content, String id);

    /**
     * 移出黑名单
     * @param Token Token
     * @param number number
     * @param id id
     */
    Observable<Void> deleteBlackList(String Token, String number, String id);

    Observable<Void> getGroupMembers(String topGroupId, String pageIndex, String pageSize, String searchName);
}
