package com.obvonia.ownertv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.OwnerTvBackend;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Test support: the backend stand-in around each test, waiting for the app's background requests,
 * and following the screens the app starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Runs the backend stand-in (as the JVM's HTTP proxy) around each test. */
    public static class Backend extends ExternalResource {
        public OwnerTvBackend server;

        @Override
        protected void before() throws Throwable {
            // each test is a new app process: a new EventBus, so that a main-thread delivery that an
            // earlier test left queued (its looper is cleared between tests) can't hold up this one's
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            server = OwnerTvBackend.start();
        }

        /** Stops the server and points the proxy at a closed port, so that each request fails to connect. */
        public void unreachable() throws java.io.IOException {
            server.stop();
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", "1");
        }

        @Override
        protected void after() {
            try {
                server.stop();
            } catch (Exception ignored) {
            }
        }
    }

    /** Lets the main looper run until the condition holds, for at most thirty seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 30 s");
            }
            Thread.sleep(20);
            // the app's own delays (the welcome wait, debounces) pass on the main looper's clock
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** The next activity the app started (from an activity or the application), once it is started. */
    public static Intent nextStarted(final Activity from) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(from).getNextStartedActivity();
                if (next[0] == null) {
                    next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                }
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Starts the activity the intent names, as the system would. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first view under root whose text is the given one, or null. */
    public static TextView viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The binding a screen (activity, fragment, dialog) holds in its field "binding". */
    @SuppressWarnings("unchecked")
    public static <T> T bindingOf(Object screen) throws Exception {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField("binding");
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException("binding");
    }

    /** Saves the seeded account 10001 as the login does. */
    public static void login() throws Exception {
        final com.obvonia.lib_data.account.AccountStore store =
                com.obvonia.ownertv.application.OwnerTVApp.getInstance().getAppComponent().getDatabase();
        com.obvonia.lib_data.entity.AccountEntity account = new com.google.gson.Gson().fromJson("{\"PassportId\":\"10001\","
                + "\"KId\":\"20001\",\"Nickname\":\"车主小王\",\"Token\":\"token10001\"}", com.obvonia.lib_data.entity.AccountEntity.class);
        store.saveAccount(account);
        waitFor(store::isLoggedIn);
        com.obvonia.ownertv.image.CommonUtils.saveAccount(account);
    }

    /** Asserts the view is laid out and shown whole on the window, none of its height cut off. */
    public static void assertShownWhole(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        org.junit.Assert.assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() && view.getHeight() > 0);
    }

    /** Texts of the shown TextViews under the view, in order. */
    public static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> all = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView && view.isShown()) {
            all.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }
}
