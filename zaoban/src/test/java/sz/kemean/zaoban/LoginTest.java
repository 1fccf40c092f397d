/*
 * Logs phones in through the login screen with Screens.logIn and checks three outcomes. A phone
 * the backend knows ends on the main screen with a token saved in preferences. A new phone is
 * shown DialogInputQRcode, whose button leads through ForgetPasswordActivity to the main screen. A
 * wrong code leaves no screen started and no token. Waits only peek at started activities, so next
 * can still pop them.
 */
package sz.kemean.zaoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sz.kemean.zaoban.activity.MainActivity;
import sz.kemean.zaoban.activity.dialog.DialogInputQRcode;
import sz.kemean.zaoban.activity.login.ForgetPasswordActivity;
import sz.kemean.zaoban.activity.login.LoginActivity;
import sz.kemean.zaoban.base.PreferenceUtil;

public class LoginTest extends Screens {

    @Test
    public void registeredPhoneLogsInWithTheSmsCode() throws Exception {
        // A null code makes logIn type the code the backend sent.
        logIn("13800138000", null);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // the code's reply may come after the login's on a loaded machine: any toast of this login
        assertTrue(ShadowToast.showedToast("登录成功"));
        MainActivity main = next(MainActivity.class);
        // The login reply must have left a non-empty value under "token".
        assertFalse(PreferenceUtil.getStringValue(main, "token").isEmpty());
        // The main screen's pager is expected to hold four pages.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.vp_content)).getAdapter().getCount());
    }

    @Test
    public void newPhoneIsAskedToCompleteItsProfile() throws Exception {
        logIn("13711112222", null);
        // No started activity is waited on here; a phone the backend does not know is expected to
        // get this dialog instead.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogInputQRcode);
        // login_dialog_zd is looked up in the dialog's own view tree, not the activity's.
        ShadowDialog.getLatestDialog().findViewById(R.id.login_dialog_zd).performClick();
        ForgetPasswordActivity profile = next(ForgetPasswordActivity.class);
        click(profile, R.id.login_shouy);
        next(MainActivity.class);
    }

    @Test
    public void wrongCodeStaysOnLogin() throws Exception {
        LoginActivity login = logIn("13800138000", "000000x");
        // Taken straight after logIn's click, so this is expected to be the login request's
        // progress dialog. Its hiding marks that the reply was handled.
        android.app.Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // An empty string, not null, is expected when no token was saved.
        assertEquals("", PreferenceUtil.getStringValue(login, "token"));
    }
}
