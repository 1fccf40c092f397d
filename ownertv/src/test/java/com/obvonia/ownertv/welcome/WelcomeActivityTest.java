/*
 * Covers the welcome screen's three starts. With no saved account it fetches the config, saves the
 * packet range and opens login. With a saved account it opens the main screen. Offline it shows a
 * retry snackbar and calls nothing until retried. The next screen is read from the Intent the
 * welcome screen started.
 */
package com.obvonia.ownertv.welcome;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obvonia.lib_data.account.AccountStore;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.PacketConfig;
import com.obvonia.ownertv.main.MainActivity;
import com.obvonia.ownertv.mine.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void withoutAccountFetchesTheConfigThenOpensLogin() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();

        Intent next = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The range's longitude and latitude hold the config's top and low amounts, 200 and 0.01.
        assertEquals(200.0, PacketConfig.getRange().longitude, 0);
        assertEquals(0.01, PacketConfig.getRange().latitude, 0);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withSavedAccountOpensMainWithItsTabs() throws Exception {
        final AccountStore store = OwnerTVApp.getInstance().getAppComponent().getDatabase();
        store.saveAccount(new Gson().fromJson(
                "{\"PassportId\":\"10001\",\"KId\":\"20001\",\"Nickname\":\"车主小王\",\"Token\":\"token10001\"}",
                AccountEntity.class));
        // Saving may finish later, so the welcome screen is built only once the store reports a
        // login.
        waitFor(store::isLoggedIn);

        Intent next = nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the very Intent the welcome screen started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(com.obvonia.ownertv.R.id.tabHost);
        assertEquals(4, tabs.getChildCount());
        assertEquals("资讯", ((TextView) tabs.getChildAt(0)).getText().toString());
        // The first of the four tabs, 资讯, starts selected.
        assertTrue(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void offlineShowsTheSnackbarAndItsRetryFetchesOnceOnline() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the connection can be restored before the retry.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the welcome screen takes the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View retry = findText(welcome.getWindow().getDecorView(), "点击重试");
        assertTrue(findText(welcome.getWindow().getDecorView(), "请检查您的网络设置").isShown());
        // While offline, no request reaches the backend.
        assertTrue(backend.server.endpointsCalled().isEmpty());

        shadowOf(cm).setActiveNetworkInfo(online);
        retry.performClick();
        Intent next = nextStarted(welcome);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The retry makes a single call before opening login.
        assertEquals(1, backend.server.endpointsCalled().size());
    }

    private static View findText(View view, String text) {
        // Matches the exact text with contentEquals, so styled text compares by its characters;
        // returns the first match depth-first, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
