/*
 * Tests the wallet screens for a logged-in account. It recharges by either way of paying,
 * withdraws to the bound card, adds a card and picks one from the list. Each step is checked
 * through toasts, the intents that get started and the server's JSON state. PayTestHook sets
 * whether the Alipay step reports payment, and the After method resets it so no test inherits a
 * paid state. recharge fills in an amount and taps a way to pay. order waits for the server to
 * record the first order, while orders and account read state directly.
 */
package com.obvonia.ownertv.mine.packs;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTestHook;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityRechargeAllBinding;
import com.obvonia.ownertv.databinding.ActivityWithdrawBinding;
import com.obvonia.ownertv.packet.PaySuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Before
    public void logIn() throws Exception {
        AppTestSupport.login();
    }

    /**
     * setPaid is called statically, so its value outlives a test unless it is reset here.
     */
    @After
    public void unpaid() {
        PayTestHook.setPaid(false);
    }

    @Test
    public void alipayRechargeEndsUnpaid() throws Exception {
        // While unpaid, the flow ends with the failure toast and starts nothing. The order is
        // still recorded, as alipay with 50 written as 50.00.
        RechargeAllActivity recharge = recharge("50", "支付宝支付");
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("alipay", order().get("Channel").getAsString());
        assertEquals("50.00", order().get("Amount").getAsString());
        assertNull(shadowOf(recharge).getNextStartedActivity());
    }

    @Test
    public void paidAlipayRechargeReachesPaySuccessWhoseDoneClosesTheFlow() throws Exception {
        PayTestHook.setPaid(true);
        RechargeAllActivity recharge = recharge("50", "支付宝支付");
        // Once paid, the next screen started is PaySuccessActivity.
        Activity success = launch(nextStarted(recharge));
        assertTrue(success instanceof PaySuccessActivity);

        viewWithText(success.getWindow().getDecorView(), "完成").performClick();
        waitFor(success::isFinishing);
        // 完成 closes the success screen and also finishes the recharge screen behind it.
        assertTrue(recharge.isFinishing());
    }

    @Test
    public void wechatPayAsksForItsSign() throws Exception {
        recharge("20", "微信支付");
        // The WeChat way asks the server for a sign through GetWxpaySign, and records the order
        // with 20 written as 20.00.
        waitFor(() -> backend.server.endpointsCalled().contains("GetWxpaySign"));
        assertEquals("wechat", order().get("Channel").getAsString());
        assertEquals("20.00", order().get("Amount").getAsString());
    }

    @Test
    public void rechargeRefusesAnEmptyAmount() throws Exception {
        recharge("", "支付宝支付");
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        // Checked without waiting: an empty amount is refused before any order is sent.
        assertTrue(orders().size() == 0);
    }

    @Test
    public void withdrawShowsTheBoundCardSaysWhyItRefusesAndLowersTheBalance() throws Exception {
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        ActivityWithdrawBinding binding = bindingOf(withdraw);
        // The bound card loads asynchronously.
        waitFor(() -> "工商银行".contentEquals(binding.tvCard.getText()));
        assertTrue(binding.tvCardNo.getText().toString().endsWith("1234"));

        binding.etAccount.setText("500");
        binding.btnCommit.performClick();
        // 500 exceeds the balance, so the server refuses it and the screen stays open for a new
        // amount.
        waitFor(() -> "操作失败,余额不足".equals(ShadowToast.getTextOfLatestToast()));
        binding.etAccount.setText("30");
        binding.btnCommit.performClick();
        waitFor(withdraw::isFinishing);
        // 70.00 left after withdrawing 30 means the balance was 100.00 beforehand.
        assertEquals("70.00", account().get("Money").getAsString());
    }

    @Test
    public void aCardIsAddedAndListed() throws Exception {
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        ActivityWithdrawBinding binding = bindingOf(withdraw);
        // btn1 opens the add-card screen, and btn2 opens the card list.
        binding.btn1.performClick();
        Activity add = launch(nextStarted(withdraw));
        ((EditText) add.findViewById(R.id.et_card_number)).setText("6228480000005678");
        ((EditText) add.findViewById(R.id.et_bank)).setText("农业银行");
        ((EditText) add.findViewById(R.id.et_holder)).setText("王");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000001");
        add.findViewById(R.id.btn_commit).performClick();
        waitFor(add::isFinishing);

        binding.btn2.performClick();
        Activity list = launch(nextStarted(withdraw));
        RecyclerView cards = list.findViewById(R.id.recycler);
        // Two cards: the bound one plus the new one, appended at index 1.
        waitFor(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("6228480000005678", account().getAsJsonArray("cards").get(1).getAsJsonObject().get("CardNumber").getAsString());
    }

    @Test
    public void tappingACardInTheCardListGoesBack() throws Exception {
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class).setup().get();
        ActivityWithdrawBinding binding = bindingOf(withdraw);
        binding.btn2.performClick();
        Activity list = launch(nextStarted(withdraw));
        RecyclerView cards = list.findViewById(R.id.recycler);
        // Waits for laid-out child views, not the adapter count, because the test taps the child
        // itself.
        waitFor(() -> cards.getChildCount() == 1);

        cards.getChildAt(0).performClick();
        // Picking a card finishes the list right away, with no wait.
        assertTrue(list.isFinishing());
    }

    /** Fills the amount and taps the way to pay that shows the word. */
    private RechargeAllActivity recharge(String amount, String payWord) throws Exception {
        RechargeAllActivity recharge = Robolectric.buildActivity(RechargeAllActivity.class).setup().get();
        ActivityRechargeAllBinding binding = bindingOf(recharge);
        binding.editText.setText(amount);
        TextView word = viewWithText(recharge.getWindow().getDecorView(), payWord);
        // Only a visible way to pay counts; the click goes to the text's parent, which holds the
        // listener.
        assertTrue(word.isShown());
        ((View) word.getParent()).performClick();
        return recharge;
    }

    private JsonArray orders() {
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("orders");
    }

    /**
     * Orders are recorded asynchronously, so this waits for at least one and returns the first.
     */
    private JsonObject order() throws Exception {
        waitFor(() -> orders().size() > 0);
        return orders().get(0).getAsJsonObject();
    }

    private JsonObject account() {
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0).getAsJsonObject();
    }
}
