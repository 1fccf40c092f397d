/*
 * Holds the route path strings that StartActivityTools hands to ARouter to open each screen. Every
 * path starts with "/activity/". The withdrawal, payment-binding, transaction and order screens
 * sit one level deeper, under "/activity/my/". A screen opens only if it is registered under
 * exactly the same string, so a path edited here must also be edited where that screen's route is
 * declared.
 */
package sz.kemean.zaoban.tools;

/**
 * Constant names do not always repeat their path text: SetMainActivity holds
 * "/activity/MainActivity" and SetPlayWithGodActivity holds "/activity/PlayWithGodActivity", so
 * match screens by value, not by name.
 */
public class ARoutePath
{

    //启动登录界面
    public static final String LoginActivity = "/activity/LoginActivity";
    //启动绑定手机页面
    public static final String BindMobileNumberActivity = "/activity/BindMobileNumberActivity";
    //启动忘记密码页面
    public static final String ForgetPasswordActivity = "/activity/ForgetPasswordActivity";
    //主页面
    public static final String SetMainActivity = "/activity/MainActivity";
    //《一起玩吧》界面
    public static final String SetPlayWithGodActivity ="/activity/PlayWithGodActivity";
    //《颜值》界面
    public static final String BeautyActivity = "/activity/BeautyActivity";
    //《一起玩数据吧》界面
    public static final String PlayWithDataActivity = "/activity/PlayWithDataActivity";
    //确认订单
    public static final String ConfirmOrder="/activity/ConfirmOrder";
    //个人首页
    public static final String PersonalHomepageActivity="/activity/PersonalHomepageActivity";
    //LOL大神个人数据首页
    public static final String PlayWithGodLolDataActivity="/activity/PlayWithGodLolDataActivity";
    //设置密码界面
    public static final String SetPasswordActivity="/activity/SetPasswordActivity";
    //提现界面
    public static final String WithdrawActivity="/activity/my/WithdrawActivity";
    //提现状态界面
    public static final String WithdrawStatusActivity="/activity/my/WithdrawStatusActivity";
    //修改提现方式界面
    public static final String ModifyWithdrawWaysActivity="/activity/my/ModifyWithdrawWaysActivity";
    //绑定支付宝界面
    public static final String BindZhiFuBaoActivity="/activity/my/BindZhiFuBaoActivity";
    //绑定银行卡界面
    public static final String BindBankActivity="/activity/my/BindBankActivity";
    //提现成功界面
    public static final String WithdrawSuccessActivity="/activity/my/WithdrawSuccessActivity";
    //提现明细界面
    public static final String WithdrawDetailsActivity="/activity/my/WithdrawDetailsActivity";
    //交易明细界面
    public static final String TransactionDetailsActivity="/activity/my/TransactionDetailsActivity";
    //我的订单界面
    public static final String OrderActivity="/activity/my/OrderActivity";
}
