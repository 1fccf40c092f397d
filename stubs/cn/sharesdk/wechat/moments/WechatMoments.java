// Stands in for ShareSDK's WeChat moments platform name (cn.sharesdk.wechat.moments.WechatMoments).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
