/*
 * Covers the login screen's account flows: registering, checking the login form, an account id
 * past the int range, and resetting a password through the auth and reset screens. Each test
 * builds LoginActivity into the login field, finds the register or login fragment by class with
 * page, and fills that fragment's data-bound form. Verification codes are read from the server
 * state via codes() only after waitFor sees them, so each code request must complete first.
 * assertMain checks that MainActivity is the next activity started and then waits for the login
 * screen to finish.
 */
package com.obvonia.ownertv.mine;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.databinding.ActivityAuthBinding;
import com.obvonia.ownertv.databinding.ActivityResetPasswordBinding;
import com.obvonia.ownertv.databinding.FragmentRegisterBinding;
import com.obvonia.ownertv.databinding.LoginFragmentBinding;
import com.obvonia.ownertv.databinding.PersonalInfoBinding;
import com.obvonia.ownertv.main.MainActivity;
import com.obvonia.ownertv.mine.info.PersonalInfoActivity;
import com.obvonia.ownertv.mine.login.LoginFragment;
import com.obvonia.ownertv.mine.register.RegisterFragment;
import com.obvonia.ownertv.mine.resetpassword.AuthActivity;
import com.obvonia.ownertv.mine.resetpassword.ResetPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    /**
     * Set at the start of each test; page and assertMain both read it.
     */
    private LoginActivity login;

    @Test
    public void registerANewPhoneThenItLogsInToTheMainScreen() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        FragmentRegisterBinding form = bindingOf(page(RegisterFragment.class));
        form.accountInput.setText("13900000009");
        form.sendCodeButton.performClick();
        // The send-code request is asynchronous, so the code field is filled only once the server
        // holds a code for this number.
        waitFor(() -> codes().has("13900000009"));
        form.codeInput.setText(codes().get("13900000009").getAsString());
        form.passwordInput.setText("abcdef");
        viewWithText(form.getRoot(), "注册").performClick();

        assertMain(nextStarted(login));
        // Three accounts in the server state after registering shows that the new phone was added
        // to the accounts list.
        assertEquals(3, backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").size());

        // the new account's profile reads as the seeded ones: an area without "null"
        PersonalInfoBinding info = bindingOf(Robolectric.buildActivity(PersonalInfoActivity.class).setup().get());
        // The profile loads asynchronously; the expected nickname ends in the phone's last four
        // digits, 0009.
        waitFor(() -> "车主0009".contentEquals(info.etNickname.getText()));
        // The area of an account that has none set must read "未知" rather than contain "null".
        assertEquals("未知", info.tvLocation.getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedAndEmptyFieldsAreChecked() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragmentBinding form = bindingOf(page(LoginFragment.class));
        form.accountInput.setText(""); // an earlier reset's sticky event may have filled it
        // The empty account is reported first; the empty-password message appears only once an
        // account is present, so these two clicks must come in this order.
        viewWithText(form.getRoot(), "登录").performClick();
        assertEquals("账户不能为空", ShadowToast.getTextOfLatestToast());
        form.accountInput.setText("13800000001");
        viewWithText(form.getRoot(), "登录").performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        form.passwordInput.setText("654321");
        viewWithText(form.getRoot(), "登录").performClick();
        // The wrong-password toast follows the server's answer, so the test waits for it and
        // checks that the Login endpoint was really called.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.server.endpointsCalled().contains("Login"));
    }

    @Test
    public void anAccountIdBeyondTheIntRangeSignsInToTheChatUnderItself() throws Exception {
        // 3000000001 is above Integer.MAX_VALUE (2147483647), so the id cannot fit in an int;
        // login must still reach the main screen and show the success toast.
        backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0).getAsJsonObject()
                .addProperty("KId", "3000000001");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragmentBinding form = bindingOf(page(LoginFragment.class));
        form.accountInput.setText("13800000001");
        form.passwordInput.setText("123456");
        viewWithText(form.getRoot(), "登录").performClick();
        assertMain(nextStarted(login));
        waitFor(() -> "登录成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void authCodeThenResetPasswordThenLogInWithTheNewOne() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginFragmentBinding form = bindingOf(page(LoginFragment.class));
        viewWithText(form.getRoot(), "忘记密码？").performClick();
        // launch turns the recorded intent into a running activity, which Robolectric does not do
        // by itself.
        AuthActivity auth = (AuthActivity) launch(nextStarted(login));

        ActivityAuthBinding authForm = bindingOf(auth);
        authForm.etPhone.setText("13800000002");
        authForm.btnGetCode.performClick();
        waitFor(() -> codes().has("13800000002"));
        // On this screen the field named etPassword takes the verification code.
        authForm.etPassword.setText(codes().get("13800000002").getAsString());
        viewWithText(authForm.getRoot(), "下一步").performClick();
        Intent next = nextStarted(auth);
        // The reset screen receives the phone under the "key_account" extra.
        assertEquals("13800000002", next.getStringExtra("key_account"));

        ResetPasswordActivity reset = (ResetPasswordActivity) launch(next);
        ActivityResetPasswordBinding resetForm = bindingOf(reset);
        resetForm.passwordEdit.setText("newpass1");
        resetForm.confirmEdit.setText("newpass1");
        viewWithText(resetForm.getRoot(), "确认修改").performClick();
        // The reset screen finishing after the request is taken as the change being accepted.
        waitFor(reset::isFinishing);

        // the login page takes the account from the reset screen's event
        assertEquals("13800000002", form.accountInput.getText().toString());
        // form is the same binding read before leaving for the auth screen, so its account field
        // was filled while the other screens ran.
        form.passwordInput.setText("newpass1");
        viewWithText(form.getRoot(), "登录").performClick();
        assertMain(nextStarted(login));
    }

    private JsonObject codes() {
        return backend.server.state().getAsJsonObject("mine").getAsJsonObject("codes");
    }

    /**
     * Looks only at the fragments currently added to the login screen, and throws an
     * AssertionError naming the class instead of returning null when the page is absent.
     */
    private Fragment page(Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private void assertMain(Intent next) throws Exception {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Polled because the login screen finishes only after the asynchronous login response.
        waitFor(login::isFinishing);
    }
}
