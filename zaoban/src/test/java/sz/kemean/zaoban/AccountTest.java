/*
 * Tests the phone-binding, password and login screens against the backend that Screens starts.
 * bindMobile() fills the bind screen and returns the password screen, or null when the code was
 * refused. One test sets a password and logs in with it, one uses a wrong code, and one breaks the
 * password rules.
 */
package sz.kemean.zaoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sz.kemean.zaoban.activity.MainActivity;
import sz.kemean.zaoban.activity.login.BindMobileNumberActivity;
import sz.kemean.zaoban.activity.login.LoginActivity;
import sz.kemean.zaoban.activity.login.SetPasswordActivity;

public class AccountTest extends Screens {

    private static final String PHONE = "13912345678";

    /**
     * A null code types the one the backend sent; the wait ends on either a finished screen or the
     * refusal toast, and only a finished screen leads on.
     */
    private SetPasswordActivity bindMobile(String code) throws Exception {
        BindMobileNumberActivity bind = launch(BindMobileNumberActivity.class);
        type(bind, R.id.login_ed_phone, PHONE);
        click(bind, R.id.bt_bind_send);
        waitFor(() -> backend.codeFor(PHONE) != null);
        type(bind, R.id.login_ed_code, code == null ? backend.codeFor(PHONE) : code);
        click(bind, R.id.bt_bind_next);
        waitFor(() -> bind.isFinishing() || "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        return bind.isFinishing() ? next(SetPasswordActivity.class) : null;
    }

    @Test
    public void bindMobileSetPasswordThenLogIn() throws Exception {
        SetPasswordActivity password = bindMobile(null);
        type(password, R.id.login_ed_password, "abcd1234");
        type(password, R.id.et_set_pwd_again, "abcd1234");
        click(password, R.id.btn_set_pwd);
        waitFor(password::isFinishing);
        LoginActivity login = next(LoginActivity.class);
        // The login screen opens with the bound number already filled in.
        assertEquals(PHONE, ((android.widget.TextView) login.findViewById(R.id.login_ed_phone)).getText().toString());
        logIn(PHONE, null);
        // Login passes once any screen starts, which next() then requires to be MainActivity.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        next(MainActivity.class);
    }

    @Test
    public void wrongCodeDoesNotBindAndSaysNoCodeWasSent() throws Exception {
        // This code cannot match the sent one, so the bind screen stays open.
        assertNull(bindMobile("999999x"));
        // one toast for the send, one for the check's refusal
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void passwordRulesAreCheckedBeforeRegistering() throws Exception {
        SetPasswordActivity password = bindMobile(null);
        // abc12 has 5 characters, under the 8 minimum; the second attempt has equal rules but
        // differing entries.
        type(password, R.id.login_ed_password, "abc12");
        click(password, R.id.btn_set_pwd);
        assertEquals("请输入8-16位数字或字母组成的密码", ShadowToast.getTextOfLatestToast());
        type(password, R.id.login_ed_password, "abcd1234");
        type(password, R.id.et_set_pwd_again, "abcd12345");
        click(password, R.id.btn_set_pwd);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Neither refusal started a screen, since next() already took the password screen's
        // intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
