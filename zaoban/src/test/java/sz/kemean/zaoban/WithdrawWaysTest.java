/*
 * Walks from the main screen's personal tab to the withdraw screen, and from there to the
 * withdraw-ways, bank, BindZhiFuBaoActivity and transaction screens. There are no waits, since
 * each step must start its screen during click. Earlier screens stay live after later ones are
 * built, so the test returns to them by clicking their views. next pops each start right after its
 * click, keeping the queue in step.
 */
package sz.kemean.zaoban;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;

import sz.kemean.zaoban.activity.MainActivity;
import sz.kemean.zaoban.activity.my.BindBankActivity;
import sz.kemean.zaoban.activity.my.BindZhiFuBaoActivity;
import sz.kemean.zaoban.activity.my.ModifyWithdrawWaysActivity;
import sz.kemean.zaoban.activity.my.TransactionDetailsActivity;
import sz.kemean.zaoban.activity.my.WithdrawActivity;

public class WithdrawWaysTest extends Screens {

    @Test
    public void withdrawOpensTheWaysBindScreensAndTransactions() {
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.tab_wode);
        click(main, R.id.btn_withdraw);
        WithdrawActivity withdraw = next(WithdrawActivity.class);
        click(withdraw, R.id.itemWithdrawWays);
        ModifyWithdrawWaysActivity ways = next(ModifyWithdrawWaysActivity.class);
        click(ways, R.id.itemBankInfo);
        BindBankActivity bank = next(BindBankActivity.class);
        // The bank screen's code hint must end with the masked phone; the hint is passed as the
        // failure message so it shows the actual text.
        String hint = ((TextView) bank.findViewById(R.id.tv_bink_get_code_phone)).getText().toString();
        assertTrue(hint, hint.endsWith("133****1234"));
        // ways is clicked again after bank was built; no back navigation is needed, since each
        // built activity stays live.
        click(ways, R.id.itemZhiFuBaoInfo);
        next(BindZhiFuBaoActivity.class);
        click(withdraw, R.id.itemTransactionDetails);
        next(TransactionDetailsActivity.class);
    }
}
