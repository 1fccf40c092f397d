package com.obvonia.domain.api.content;

import io.reactivex.Observable;

/**
 * 发布
 */

public interface PublishApi {

    /**
     * 发表标签
     */
    Observable<Void> publishTag(String tag);

    /**
     * 发布评论
     * @param content 评论内容
     * @param parentId 评论id(也就是二级评论还是三级评论还是四级评论的父级id)
     * @param replyTo 评论所属的哪个用户或视频id
     */
    Observable<Void> publishComment(String content, String parentId, String replyTo);

    /**
     * 发布帖子
     */
    Observable<Void> publishPost(String phone, String code, String password, String nickname);

    /**
     * 发布视频
     * @param title 视频标题
     * @param summary 视频简介
     * @param coverUrl 视频封面
     * @param videoUrl 视频地址
     * @param topic 视频话题
     */
    Observable<Void> publishVideo(String title, String summary, String coverUrl, String videoUrl, String topic);
}
