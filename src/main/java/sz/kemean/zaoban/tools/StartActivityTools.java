/*
 * Opens app screens by route: each method has ARouter build a postcard from one ARoutePath
 * constant and navigate to it. The two methods that take arguments first attach them as string
 * extras under KeyStringTools keys. ARouter must already be initialized, since getInstance()
 * throws otherwise. No request code is passed, so none of these screens sends a result back to the
 * caller.
 */
package sz.kemean.zaoban.tools;

import com.alibaba.android.arouter.launcher.ARouter;

public class StartActivityTools
{

    /**
     * 启动登录页面
     */
    public static void toLoginActivity()
    {
        ARouter.getInstance().build(ARoutePath.LoginActivity).navigation();
    }

    /**
     * 跳转登录页面 （传递手机号码）
     */
    public static void toLoginActivity(String phoneNumber)
    {
        // The number is sent under KEY_STRING, the same key toSetPasswordActivity uses for its
        // phone number, so a receiving screen can read both the same way.
        ARouter.getInstance().build(ARoutePath.LoginActivity).withString(KeyStringTools.KEY_STRING, phoneNumber)
                .navigation();
    }

    /**
     * 跳转主页面
     */
    public static void toMainActivity()
    {
        // Resolves to "/activity/MainActivity", despite the constant's name.
        ARouter.getInstance().build(ARoutePath.SetMainActivity).navigation();
    }

    /**
     * 跳转绑定手机界面
     */
    public static void toBindMobileNumberActivity()
    {
        ARouter.getInstance().build(ARoutePath.BindMobileNumberActivity).navigation();
    }

    /**
     * 跳转忘记密码界面
     */
    public static void toForgetPasswordActivity()
    {
        ARouter.getInstance().build(ARoutePath.ForgetPasswordActivity).navigation();
    }


    /**
     * 跳转《一起玩吧》页面
     */
    public static void toPlayWithGodActivity()
    {
        ARouter.getInstance().build(ARoutePath.SetPlayWithGodActivity).navigation();
    }

    /**
     * 跳转《颜值》界面
     */
    public static void toBeautyActivity()
    {
        ARouter.getInstance().build(ARoutePath.BeautyActivity).navigation();
    }

    /**
     * 跳转《一起玩数据吧》界面
     */
    public static void toPlayWithDataActivity()
    {
        ARouter.getInstance().build(ARoutePath.PlayWithDataActivity).navigation();
    }

    /**
     * 跳转《确认订单》界面
     */
    public static void toConfirmOrder()
    {
        ARouter.getInstance().build(ARoutePath.ConfirmOrder).navigation();
    }

    //跳转个人首页
    public static void toPersonalHomepageActivity()
    {
        ARouter.getInstance().build(ARoutePath.PersonalHomepageActivity).navigation();
    }
    //跳转LOL大神个人数据首页
    public static void toPlayWithGodLolDataActivity()
    {
        ARouter.getInstance().build(ARoutePath.PlayWithGodLolDataActivity).navigation();
    }
    //跳转设置密码界面
    public static void toSetPasswordActivity(String phoneNumber,String msg)
    {
        // The phone number goes under KEY_STRING and msg under KEY_STRING_PRE. The set-password
        // screen must read these same two keys, and swapping the arguments swaps what it receives.
        ARouter.getInstance().build(ARoutePath.SetPasswordActivity).withString(KeyStringTools.KEY_STRING, phoneNumber)
                .withString(KeyStringTools.KEY_STRING_PRE,msg ).navigation();
    }
    //跳转提现界面
    public static void toWithdrawActivity()
    {
        // This and the wallet and order screens that follow use paths under "/activity/my/",
        // unlike the account and play screens above.
        ARouter.getInstance().build(ARoutePath.WithdrawActivity).navigation();
    }

    //跳转提现状态界面
    public static void toWithdrawStatusActivity()
    {
        ARouter.getInstance().build(ARoutePath.WithdrawStatusActivity).navigation();
    }
    //跳转修改收款方式界面
    public static void toModifyWithdrawWaysActivity()
    {
        ARouter.getInstance().build(ARoutePath.ModifyWithdrawWaysActivity).navigation();
    }
    //跳转绑定支付宝界面
    public static void toBindZhiFuBaoActivity()
    {
        ARouter.getInstance().build(ARoutePath.BindZhiFuBaoActivity).navigation();
    }
    //跳转绑定银行卡界面
    public static void toBindBankActivity()
    {
        ARouter.getInstance().build(ARoutePath.BindBankActivity).navigation();
    }

    //跳转提款成功界面
    public static void toWithdrawSuccessActivity()
    {
        ARouter.getInstance().build(ARoutePath.WithdrawSuccessActivity).navigation();
    }
    //跳转提现明细界面
    public static void toWithdrawDetailsActivity()
    {
        ARouter.getInstance().build(ARoutePath.WithdrawDetailsActivity).navigation();
    }
    //跳转交易明细界面
    public static void toTransactionDetailsActivity()
    {
        ARouter.getInstance().build(ARoutePath.TransactionDetailsActivity).navigation();
    }
    //跳转我的订单界面
    public static void toOrderActivity()
    {
        ARouter.getInstance().build(ARoutePath.OrderActivity).navigation();
    }
}
