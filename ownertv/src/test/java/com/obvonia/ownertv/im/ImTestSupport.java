/*
 * Helpers for the IM tests, building on AppTestSupport. The Backend rule adds a reset NimServer
 * and an RxJava schedule hook to the base rule, and removes the hook afterwards. login copies a
 * seeded account from the backend's state into the app's stores, logs into the IM, and waits for
 * both. The remaining helpers open the IM tab and find or click views by their shown text,
 * climbing parent links to the view that takes the click.
 */
package com.obvonia.ownertv.im;

import static com.obvonia.ownertv.AppTestSupport.waitFor;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.im.session.DemoCache;
import com.obvonia.ownertv.main.MainActivity;

import com.obvonia.ownertv.AppTestSupport;

import backend.OwnerTvBackend;

import org.robolectric.Robolectric;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** IM tests: a fresh IM with the seed's accounts, a login as the app's login does, views by their text. */
public final class ImTestSupport {
    private ImTestSupport() {
    }

    /** The backend stand-in with a fresh IM, the app's requests starting once the screen settles. */
    public static class Backend extends AppTestSupport.Backend {
        @Override
        protected void before() throws Throwable {
            // Order matters: the base rule must start the backend first, because freshIm makes a
            // request to it.
            super.before();
            freshIm();
            requestsAfterTheScreenSettles();
        }

        @Override
        protected void after() {
            // Reset before the base rule's cleanup, so the hook cannot hold up scheduled tasks in
            // a later test.
            RxJavaPlugins.reset();
            super.after();
        }
    }

    /**
     * The app's background requests start once the main thread has gone idle, as a network's delay lets a screen
     * finish starting (and subscribe to the results) first; undone by RxJavaPlugins.reset().
     */
    public static void requestsAfterTheScreenSettles() {
        final Looper main = Looper.getMainLooper();
        // Wraps every scheduled task. Off the main thread, the task first posts a marker to the
        // main looper and waits for it to run. The marker runs only when the test pumps the
        // looper, so a background request begins after the screen's current main-thread work.
        RxJavaPlugins.setScheduleHandler(run -> () -> {
            // A task already on the main thread runs at once, because waiting there for the main
            // looper would block it.
            if (Looper.myLooper() != main) {
                CountDownLatch idle = new CountDownLatch(1);
                new Handler(main).post(idle::countDown);
                try {
                    // The wait is bounded at 10 s, and the task still runs after a timeout; only
                    // an interrupt drops it.
                    idle.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    return;
                }
            }
            run.run();
        });
    }

    /** Pulls to refresh the list the view stands in, as a swipe does: the layout shows refreshing and its listener runs. */
    public static SwipeRefreshLayout pullToRefresh(View inside) throws Exception {
        // Climbs parents until it reaches a SwipeRefreshLayout, and throws if there is none above
        // the view.
        while (!(inside instanceof SwipeRefreshLayout)) {
            inside = (View) inside.getParent();
        }
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) inside;
        swipe.setRefreshing(true);
        // The listener is read by reflection from the layout's private mListener field, and
        // onRefresh is called directly instead of through a gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        return swipe;
    }

    /** A fresh IM (its state outlives a test in the JVM), its accounts registered by a first backend call. */
    public static void freshIm() throws Exception {
        NimServer.reset();
        // The response is closed without being read, because only the request's effect on the
        // backend is needed.
        new OkHttpClient().newCall(new Request.Builder().url("http://api.example:2000/GetVisitCount/10001").build())
                .execute().close();
    }

    /** Logs in the seeded account with this passportId: the app's account saved, then the IM login. */
    public static AccountEntity login(OwnerTvBackend server, String passportId) throws Exception {
        // Searches the backend state's mine.accounts array for the matching PassportId. An unknown
        // id falls out of the loop and throws IllegalArgumentException.
        for (JsonElement e : server.state().getAsJsonObject("mine").getAsJsonArray("accounts")) {
            JsonObject seeded = e.getAsJsonObject();
            if (seeded.get("PassportId").getAsString().equals(passportId)) {
                final AccountEntity account = new Gson().fromJson(seeded, AccountEntity.class);
                OwnerTVApp.getInstance().getAppComponent().getDatabase().saveAccount(account);
                CommonUtils.saveAccount(account);
                // Every account logs into the IM with the same imToken from the backend state.
                final String token = server.state().get("imToken").getAsString();
                // The callback is empty; success is observed below through NimServer.me() instead.
                ChatTools.doLogin(account.getkId(), token, new RequestCallbackWrapper<LoginInfo>() {
                    @Override
                    public void onResult(int code, LoginInfo result, Throwable exception) {
                    }
                });
                // The IM account and token are also kept in Preferences and DemoCache, keyed by
                // KId rather than PassportId.
                Preferences.saveUserAccount(account.getkId());
                Preferences.saveUserToken(token);
                DemoCache.setAccount(account.getkId());
                // Waits until both the IM session belongs to this KId and the database reports a
                // login, since each completes on its own.
                waitFor(() -> NimServer.me() != null && NimServer.me().id.equals(account.getkId())
                        && OwnerTVApp.getInstance().getAppComponent().getDatabase().isLoggedIn());
                return account;
            }
        }
        throw new IllegalArgumentException(passportId);
    }

    /** The main screen on its IM tab, on the page with this title. */
    public static MainActivity imTab(String page) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(2).performClick();
        final View root = main.getWindow().getDecorView();
        // The page title appears only once the tab's content is shown, which is why the wait comes
        // before the click.
        waitFor(() -> text(root, page) != null);
        text(root, page).performClick();
        return main;
    }

    /** Clicks the list row (RecyclerView or ListView) that holds the view. */
    public static void clickRow(View view) {
        // Climbs to the row, the list's direct child, and throws if the view is inside neither
        // kind of list.
        while (!(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        // A ListView row is clicked through performItemClick, so the list's item listener gets the
        // position and id. For a RecyclerView, the row view itself is clicked.
        if (view.getParent() instanceof ListView) {
            ListView list = (ListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    /** Clicks the nearest view around this one that listens for clicks (a label inside its row). */
    public static void tap(View view) {
        // Stops at the first view with a click listener, starting with the view itself, and throws
        // if there is none up to the root.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The shown view whose text is this, or null. */
    public static TextView text(View view, String text) {
        // Unlike AppTestSupport.viewWithText, this skips views that are not shown, so text in a
        // hidden layout does not match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
