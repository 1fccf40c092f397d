/*
 * Follows an order from a player's skill list to the order list, and checks that paying needs a
 * login. The first test logs in and builds PlayWithDataActivity directly with a uid extra. It
 * orders the first skill, checks the price of 30 on ConfirmOrder and in DialogZF, pays, and
 * expects one order row. The second test builds ConfirmOrder with skid and price extras but no
 * login, and expects the request to end without DialogZF. Each screen reached by a click is popped
 * with next in order, so the queue of started activities stays in step.
 */
package sz.kemean.zaoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sz.kemean.zaoban.activity.MainActivity;
import sz.kemean.zaoban.activity.Order.ConfirmOrder;
import sz.kemean.zaoban.activity.dialog.DialogZF;
import sz.kemean.zaoban.activity.index.PlayWithDataActivity;
import sz.kemean.zaoban.activity.my.OrderActivity;

public class OrderTest extends Screens {

    /**
     * Takes Object so that findViewById results need no cast where they are passed; anything but a
     * TextView throws ClassCastException.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void confirmPayAndFindTheOrder() throws Exception {
        logIn("13800138000", null);
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Popping MainActivity's start here keeps it from being the intent that next(ConfirmOrder)
        // pops later.
        next(MainActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayWithDataActivity.class).putExtra("uid", "101");
        // Built directly rather than from a click, so the uid extra is the one the test chooses.
        PlayWithDataActivity player = Robolectric.buildActivity(PlayWithDataActivity.class, intent).setup().visible().get();
        RecyclerView skills = player.findViewById(R.id.id_dashen_recyclerview);
        // Also waits for laid-out rows, since getChildAt(0) needs a child view and not only an
        // adapter count.
        waitFor(() -> skills.getAdapter() != null && skills.getAdapter().getItemCount() == 2 && skills.getChildCount() > 0);
        // skill_xiadan is found inside the first row; clicking it is expected to start
        // ConfirmOrder with that skill's price of 30.
        skills.getChildAt(0).findViewById(R.id.skill_xiadan).performClick();
        ConfirmOrder confirm = next(ConfirmOrder.class);
        assertEquals("30币", text(confirm.findViewById(R.id.tv_confirm_zzz)));
        click(confirm, R.id.bt_confirm_zf);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogZF);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The same 30, now shown in the pay dialog with a currency sign.
        assertEquals("¥30", text(pay.findViewById(R.id.tv_dia_pic)));
        // login_dialog_zd in DialogZF is expected to confirm payment and start OrderActivity.
        pay.findViewById(R.id.login_dialog_zd).performClick();
        OrderActivity orders = next(OrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv_order);
        // Exactly one row is expected: the order just paid.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("申请中", text(list.getChildAt(0).findViewById(R.id.tv_order_status)));
        assertEquals("总计：30币", text(list.getChildAt(0).findViewById(R.id.item_order_gold)));
        assertEquals("英雄联盟", text(list.getChildAt(0).findViewById(R.id.item_order_game)));
    }

    @Test
    public void noPayDialogWithoutLogin() throws Exception {
        // No logIn here, so no token has been saved in this test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrder.class).putExtra("skid", "1001").putExtra("price", "30");
        ConfirmOrder confirm = Robolectric.buildActivity(ConfirmOrder.class, intent).setup().visible().get();
        click(confirm, R.id.bt_confirm_zf);
        // Taken right after the click, this is expected to be the request's progress dialog. Once
        // it hides, the latest dialog must still not be DialogZF.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogZF);
    }
}
