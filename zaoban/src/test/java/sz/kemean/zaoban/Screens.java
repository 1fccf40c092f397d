package sz.kemean.zaoban;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.ZaobanBackend;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sz.kemean.zaoban.activity.login.LoginActivity;

/**
 * Runs the real screens against the backend stand-in: waits for replies on the main thread and
 * follows the screens the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

    protected ZaobanBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = ZaobanBackend.start();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    protected static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().visible().get();
    }

    /**
     * The screen the app started last, created and shown, after checking that it is of the class.
     */
    protected static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        if (!screen.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs the phone in on the login screen with the code the stand-in sent; returns that screen.
     */
    protected LoginActivity logIn(String phone, String code) throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.login_ed_phone, phone);
        String earlier = backend.codeFor(phone);
        click(login, R.id.bt_bind_send);
        // each send stores a new String, so this waits for this send even where an earlier code exists
        waitFor(() -> backend.codeFor(phone) != null && backend.codeFor(phone) != earlier);
        type(login, R.id.login_ed_code, code == null ? backend.codeFor(phone) : code);
        click(login, R.id.login_btn);
        return login;
    }
}
