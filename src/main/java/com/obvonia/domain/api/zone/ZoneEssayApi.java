package com.obvonia.domain.api.zone;

import io.reactivex.Observable;

/**
 * 用户zoneEssay
 */

public interface ZoneEssayApi {

    /**
     * 获取用户的所有zoneEssay
     */
    Observable<Void> getMyZoneEssays(String token);

    /**
     * 根据用户id获取所有关注的zoneEssay
     * @param Token token
     * @param page 获取第几页，每页10条数据
     */
    Observable<Void> getMyAttentionEssays(String Token, String page);

    /**
     * 用户添加zoneEssay
     * @param Token 用户token
     * @param content 要操作的zoneEssay文本内容
     * @param images 要操作的zoneEssay照片内容（格式是：图片类型1，图片路径1，图片id1，图片类型2，图片路径2，图片id2）
     */
    Observable<Void> addZoneEssay(String Token, String content, String images);

    /**
     * 点赞，踩，打赏用户的zoneEssay
     * @param Token 用户token
     * @param userId 被操作zoneEssay的用户id
     * @param zoneEssayId 要操作的zoneEssay的id
     * @param type 1：点赞；2：踩；3：打赏
     */
    Observable<Void> addZoneEssayWorld(String Token, String userId, String zoneEssayId, String type);

    /**
     * 删除用户的一个zoneEssay
     * @param Token 用户token
     * @param zoneEssayId 要删除的zoneEssay的id
     */
    Observable<Void> deleteZoneEssay(String Token, String zoneEssayId);

    /**
     * 删除对zoneEssay的操作：点赞，踩，打赏等
     * @param userId 被操作zoneEssay的用户id
     * @param zoneEssayId 要操作的zoneEssay的id
     * @param type 1：点赞；2：踩；3：打赏
     */
    Observable<Void> deleteZoneEssayWorld(String Token, String userId, String zoneEssayId, String type);

    /**
     * 获取对一个zoneEssay的所有操作：点赞，踩，打赏等
     * @param Token 用户token
     * @param zoneEssayId 要操作的zoneEssay的id
     */
    Observable<Void> getZoneEssayWorlds(String Token, String zoneEssayId);

    /**
     * 投诉一个用户的zoneEssay
     * @param Token 用户token
     * @param complainedEssayId 被投诉的zoneEssay的id
     * @param reason 投诉原因id
     * @param type 1：图片；2：文字
     */
    Observable<Void> complainEssay(String Token, String complainedEssayId, String reason, String type);

    /**
     * 取消对zoneEssay的投诉
     * @param Token 用户的token
     * @param complainedEssayId 被投诉的zoneEssay的id
     * @param complainId 投诉原因id
     * @param type 1：图片；2：文字
     */
    Observable<Void> cancelComplain(String Token, String complainedEssayId, String complainId, String type);

    /**
     * 获取对自己zoneEssay的投诉列表
     * @param page 获取第几页
     * @param type 1：图片；2：文字
     */
    Observable<Void> getComplainEssays(String Token, String page, String pageCount, String type);
}
