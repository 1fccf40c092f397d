/*
 * Shared constants: string keys, fixed request and result codes, page addresses, money bounds and
 * numeric column ids. Fields of an interface are implicitly public, static and final, so a class
 * can implement it and use the names unqualified. There are no methods and no mutable state, so no
 * call order applies. Most key constants hold their own name as their value; KEY_AGREE_ADDFRI is
 * the exception, holding "AGREE_ADDFRI".
 */
package com.obmevel.base.util.manager;

public interface GlobalFinalValue {

    String BUNDLE_DEFAULT = "BUNDLE_DEFAULT";

    String KEY_COLUMN_ID="KEY_COLUMN_ID";

    String KEY_DISTURB = "KEY_DISTURB";
    String KEY_TYPE = "KEY_TYPE";
    String KEY_SHOCK = "KEY_SHOCK";
    String KEY_SOUND = "KEY_SOUND";

    int BUNDLE_DEFAULT_REQUEST_CODE = 100;
    int BUNDLE_DEFAULT_RESULT_CODE = 101;
    String BUNDLE_RED_PACKET_GROUP_ID="BUNDLE_RED_PACKET_GROUP_ID";
    String BUNDLE_VIDEO_PATH ="BUNDLE_VIDEO_PATH";
    String BUNDLE_SEARCH_KEY = "BUNDLE_SEARCH_KEY";

    /**
     * The leading space and trailing slash let the value be joined straight onto another string
     * and then a version, e.g. "base" + KEY_ANDROID_WEB_VER_NAME + "2.1" gives "base
     * AutoVerName/2.1".
     */
    String KEY_ANDROID_WEB_VER_NAME = " AutoVerName/";
    /**
     * Built the same way as the name suffix, but followed by the numeric version code, e.g. "base"
     * + KEY_ANDROID_WEB_VER_CODE + 12 gives "base AutoVerCode/12".
     */
    String KEY_ANDROID_WEB_VER_CODE= " AutoVerCode/";

    //前台
    String URL_APP_ICON_OWNER="http://www.media.example/Image/set/app_icon.jpg";//默认头像
    String URL_APP_ICON_OWNER2="http://ot0ojyrlc.bkt.clouddn.com/app_cion.jpg";//默认头像
    String URL_BASE ="http://files.example";

    String URL_APP_DOWNLOAD_TENCENT = "http://a.app.qq.com/o/simple.jsp?pkgname=com.obvonia.ownertv";// 应用宝下载

    String URL_ABOUT_US = "http://files.example:10086/Home/Index/about";

    String URL_AUTO_REDPACKET_URL = "http://files.example:10086/Home/Index/today_use_protocol";// 红包分包协议

    /**
     * Addresses ending in "PassportId=" are incomplete until a passport id is concatenated, e.g.
     * this value + "abc" ends in "?PassportId=abc".
     */
    String URL_CAR_OWNER_SEVEN_CARD_URL = "http://files.example:10086/Home/Car/seven_card?PassportId=";// 七天4S店

    String URL_CAR_OWNER_CAR_WELFAR_URL = "http://files.example:10086/Home/Index/part_time_job?PassportId=";// 车主福利

    /**
     * Holds exactly the same string as URL_CAR_OWNER_CAR_WELFAR_URL, so changing one does not
     * change the other.
     */
    String URL_CAR_OWNER_CAR_WELFAR_URL_SHARE = "http://files.example:10086/Home/Index/part_time_job?PassportId=";// 车主福利分享

    String URL_RECRUIT_FOLLOWERS = "http://i.eqxiu.com/s/whdTl2Zj?eqrcode=1&from=singlemessage";// 推广APP

    String URL_DEAL_RECORD = "http://files.example:10086/Home/Gas/jiaoyi?PassportId=";// 交易记录

    String URL_FUNCTION_MERCHANTS = "http://files.example:10086/Home/Index/merchants";//商家特色

    String URL_FUNCTION_INTRODUCTION = "http://files.example:10086/Home/Index/features";//公司简介

    String URL_FUNCTION_INFO_SET = "http://files.example:10086/Home/My/index?Ico_id=5";//信息收集

    String URL_FUNCTION_CANTANCT = "http://files.example:10086/Home/Index/contact";//联系我们

    /**
     * The target address is appended after "url=" by plain concatenation.
     */
    String URL_LIVE_HEAD="http://files.example:10086/Home/Live/index?url=";//直播头

    String URL_SET_PAY_PSW = "http://files.example:10086/Home/Gas/settingpassone?PassportId=";//设置支付密码

    String URL_CHANGE_PAY_PSW = "http://files.example:10086/Home/Gas/updatamypassword?PassportId=";//修改支付密码

    String URL_OIL_USER_INTRO_URL= "http://files.example:10086/Home/Index/use_txt";//币值使用说明

    String URL_OIL_TXT_URL = "http://files.example:10086/Home/Index/oil_txt";//油币充值协议

    String URL_ASSET_REGISTER_AGREEMENT = "http://files.example:10086/Home/Index/register_txt ";//注册协议

    String URL_SECURE_PAY = "http://files.example:10086/Home/Gas/safe_pay?PassportId=";//安全支付

    String URL_HELP_DETAIL = "http://files.example:10086/Home/Gas/help?PassportId=";//帮助中心

    String URL_SHARE_OIL_CARD = "http://files.example:10086/Home/Index/share?PassportId=";//H5分享活动七天

    String URL_CAR_FINANCE = "http://files.example:10086/Home/Insurance/carfinance?PassportId=";//车主保险

    /**
     * Unlike the URL constants above, this value is a key name, not an address.
     */
    String BUNDLE_RED_PACKET_TYPE = "BUNDLE_RED_PACKET_TYPE";//红包类型key


    String CURRENT_PASSPORTID="CURRENT_PASSPORTID";
    String CF_PACKET_TOP="CF_PACKET_TOP";
    String CF_PACKET_LOW="CF_PACKET_LOW";
    String CONTENT_ID="CONTENT_ID";

    String KEY_WEB_URL="KEY_WEB_URL";
    String KEY_WEB_TYPE="KEY_WEB_TYPE";
    String KEY_USER_PASSPORT_ID="KEY_USER_PASSPORT_ID";
    String KEY_USER_TOKEN ="KEY_USER_TOKEN";
    String KEY_USER_NICK="KEY_USER_NICK";
    String KEY_USER_AGE="KEY_USER_AGE";
    String KEY_USER_SEX="KEY_USER_SEX";
    String KEY_USER_SIGN="KEY_USER_SIGN";
    String KEY_USER_CITY="KEY_USER_CITY";
    String KEY_USER_HEAD="KEY_USER_HEAD";
    String KEY_USER_TVNO="KEY_USER_TVNO";
    String KEY_USER_MONEY="KEY_USER_MONEY";
    String KEY_USER_AUTH_RESULT="KEY_USER_AUTH_RESULT";
    String KEY_USER_ID_AUTH_STATE="KEY_USER_ID_AUTH_STATE";
    String KEY_USER_PAY_PSW_SET="KEY_USER_PAY_PSW_SET";//是否设置了支付密码

    String KEY_COLUMN_JSON_DATA_TAB1="KEY_COLUMN_JSON_DATA_TAB1";
    String KEY_COLUMN_JSON_DATA_TAB2="KEY_COLUMN_JSON_DATA_TAB2";
    String KEY_RECERVE_MSG="KEY_RECERVE_MSG";// 接受信鸽信息广播
    /*红包*/
    String KEY_PACKET="KEY_PACKET";//入口红包
    String KEY_PACKET_ID="KEY_PACKET_ID";//红包id
    String KEY_PACKET_CONTENT="KEY_PACKET_CONTENT";
    String KEY_PACKET_PUBLISHER="KEY_PACKET_PUBLISHER";
    String KEY_PACKET_DATA="KEY_PACKET_DATA";//入口红包
    String KEY_PACKET_IS_SYSTEM="KEY_PACKET_IS_SYSTEM";//是否系统红包

    String KEY_PACKET_ERRO="KEY_PACKET_ERRO";
    String KEY_PACKET_ERRO_MSG="KEY_PACKET_ERRO_MSG";

    /**
     * Both bounds are text, so a numeric check must parse them first, e.g. new
     * BigDecimal(PACKET_MONEY_MIN). Compared as strings, "1000000".compareTo("2") is negative.
     */
    String PACKET_MONEY_MAX="1000000";
    String PACKET_MONEY_MIN="0.01";

    //好友申请发送管理
    String KEY_AGREE_ADDFRI="AGREE_ADDFRI";

    String KEY_OPEN_CREAT_LIVE="KEY_OPEN_CREAT_LIVE";
    String KEY_SHOW_FRIENDS_CIRCLE="KEY_SHOW_FRIENDS_CIRCLE";
    String KEY_SHOW_NOTICE_DETAILT="KEY_SHOW_NOTICE_DETAILT";

    /*首页*/
    //主页专栏id
    int VALUE_COLUMN_INFO_ID=36;//信息收集借口
    /**
     * These column ids have gaps, and the two complaint entries use different ids (54 and 70).
     * Code must match each id by its exact value rather than assume a continuous range.
     */
    int VALUE_COLUMN_OIL_STATTION=50;//加油站
    int VALUE_COLUMN_SERVICE=51;//维修服务
    int VALUE_COLUMN_TRAFFIC=52;//违章处理
    int VALUE_COLUMN_COMPAINT=54;//投诉
    int VALUE_COLUMN_NET_GAS_STATION=56;//网上便捷
    int VALUE_COLUMN_HOME=57;//首页小红点
    int VALUE_COLUMN_GAS_STATION=58;//消费版加油站界面
    int VALUE_COLUMN_OWNER_EXPERT=59;//车主专家
    int VALUE_COLUMN_OWNER_FINANCE=60;//车主理财
    int VALUE_COLUMN_COLLEGE=61;//学院
    int VALUE_COLUMN_USED_CAR=63;//二手车权益
    int VALUE_COLUMN_COMPAINT2=70;//投诉

    /*专栏*/
    //我的
    int MINE_CLUMN_MYAPP=1;
    int MINE_CLUMN_MYAUTH=2;
    int MINE_CLUMN_MYSET=3;
    int MINE_CLUMN_FI=5;
    int MINE_CLUMN_IC=7;
    int MINE_CLUMN_RECRUIT=8;
    int MINE_CLUMN_ABOUTUS =9;
    int MINE_CLUMN_CALLUS=10;


    int MINE_CLUMN_7CARD=18;
    int MINE_CLUMN_WALLET=17;// I币钱包
    int MINE_CLUMN_BANK_CARD=19;// 车主银行号
    int MINE_CLUMN_AUTO_WELFARE=20;// 车主福利
    int MINE_CLUMN_GET_PACKET=21;// 领取
    int MINE_CLUMN_INCOME=22;// 转入
    int MINE_CLUMN_EXPENDITURE=23;// 转出
    int MINE_CLUMN_PARTTIME_JOB=24;// 车主兼职
    int MINE_CLUMN_ADVISE=46;// 意见反馈
    int MINE_CLUMN_CAR_SHOP=47;// 我的商铺
    int MINE_CLUMN_MY_LIVE=45;// 我的直播
}
