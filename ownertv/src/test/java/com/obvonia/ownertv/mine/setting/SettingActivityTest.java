/*
 * Tests the settings screen for a logged-in user: notification switches that persist across new
 * instances, the folding message rows, cache clearing, web-page rows that carry the account id,
 * and logout. Before each test, open logs in and builds a fresh SettingActivity along with its
 * binding. row finds a settings row as the parent of the view showing its label, searched across
 * the whole screen.
 */
package com.obvonia.ownertv.mine.setting;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivitySettingBinding;
import com.obvonia.ownertv.mine.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    private SettingActivity setting;
    private ActivitySettingBinding binding;

    @Before
    public void open() throws Exception {
        // Logging in comes first, because the page URLs and the logout state both depend on the
        // account.
        AppTestSupport.login();
        setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        binding = bindingOf(setting);
    }

    @Test
    public void notificationSwitchesAreKept() throws Exception {
        // The defaults: sound on, do-not-disturb off.
        assertTrue(binding.cbSound.isChecked());
        assertFalse(binding.cbDisturb.isChecked());
        binding.cbSound.performClick();
        binding.cbDisturb.performClick();

        // 消息设置 folds the switches; each value sits in its row
        row("消息设置").performClick();
        assertFalse(binding.cbSound.isShown());
        row("消息设置").performClick();
        assertTrue(binding.cbSound.isShown());
        // The cache size text sits in the 清除缓存 row, so each value stays next to its label.
        assertEquals(row("清除缓存"), binding.tvSetClean.getParent());

        // A new instance shows both switches flipped, so the values are stored beyond the first
        // screen.
        ActivitySettingBinding again = bindingOf(Robolectric.buildActivity(SettingActivity.class).setup().get());
        assertFalse(again.cbSound.isChecked());
        assertTrue(again.cbDisturb.isChecked());
    }

    @Test
    public void clearCacheEmptiesItAndShowsItsSize() throws Exception {
        java.io.File cached = new java.io.File(setting.getCacheDir(), "page.bin");
        // 4096 bytes in the cache dir give something to clear; afterwards the file is gone and the
        // size reads 0K.
        java.nio.file.Files.write(cached.toPath(), new byte[4096]);
        row("清除缓存").performClick();
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
        assertEquals("0K", binding.tvSetClean.getText().toString());
    }

    @Test
    public void webPagesOpenWithTheAccount() throws Exception {
        // pages[i] pairs with rows[i]: three pages carry PassportId 10001, the logged-in account,
        // while the first carries Ico_id=5.
        String[] pages = {"/Home/My/index?Ico_id=5", "/Home/Gas/help?PassportId=10001",
                "/Home/Gas/jiaoyi?PassportId=10001", "/Home/Gas/safe_pay?PassportId=10001"};
        String[] rows = {"个人主页", "帮助", "我的流水", "安全支付"};
        for (int i = 0; i < rows.length; i++) {
            row(rows[i]).performClick();
            Intent web = nextStarted(setting);
            // The URL is the failure message, so a mismatch shows what was opened.
            assertTrue(web.getStringExtra("KEY_WEB_URL"), web.getStringExtra("KEY_WEB_URL").endsWith(pages[i]));
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void logoutGoesBackToTheLoginScreen() throws Exception {
        // on a phone-sized window the rows scroll to 退出登录, which then shows whole
        android.view.View logout = binding.tvLogout;
        // Passing true as the immediate flag scrolls the parents at once, without animation, so
        // the row can be checked as fully shown right away.
        logout.requestRectangleOnScreen(new android.graphics.Rect(0, 0, logout.getWidth(), logout.getHeight()), true);
        AppTestSupport.assertShownWhole(logout);
        logout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the logout; the dialog only asks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        assertTrue(setting.isFinishing());
        // After logout the app's database no longer reports a logged-in user.
        assertFalse(OwnerTVApp.getInstance().getAppComponent().getDatabase().isLoggedIn());
    }

    /** The settings row that shows the label. */
    private android.view.View row(String label) {
        // Searching from tvLogout's root view covers the whole screen, so any label can be found.
        return (android.view.View) viewWithText(binding.tvLogout.getRootView(), label).getParent();
    }
}
