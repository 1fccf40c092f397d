/*
 * Drives the mine tab of the main screen against the fake backend from the Backend rule. Each
 * screen change is observed as an Intent taken from the activity that started it, and a follow-up
 * screen is launched from that Intent when it matters. The first test checks what the tab shows
 * for the seeded account, and which screen each row, the name, the avatar and the profile card's
 * entries start. The second walks through the profile screen's pickers, handing each picker's
 * result back to its caller by hand. It then checks both the server state and a freshly launched
 * profile screen. Waits poll because the backend answers asynchronously.
 */
package com.obvonia.ownertv.mine.tab;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.DialogChangeUserIconBinding;
import com.obvonia.ownertv.databinding.PersonalInfoBinding;
import com.obvonia.ownertv.im.classify.friendcenter.MyDynamicActivity;
import com.obvonia.ownertv.main.MainActivity;
import com.obvonia.ownertv.mine.attention.MyAttentionActivity;
import com.obvonia.ownertv.mine.attention.MyFansActivity;
import com.obvonia.ownertv.mine.idauth.IdAuthResultActivity;
import com.obvonia.ownertv.mine.info.PersonalInfoActivity;
import com.obvonia.ownertv.mine.packs.MyPacksActivity;
import com.obvonia.ownertv.mine.setting.SettingActivity;
import com.obvonia.ownertv.mine.welfare.OwnerWelfareActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import rain.coder.photopicker.ui.PhotoPickActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class TabMineFragmentTest {
    /**
     * A JUnit rule field is created anew for each test, so the account edits below never reach
     * another test.
     */
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void showsTheAccountAndOpensItsScreens() throws Exception {
        AppTestSupport.login();
        // Empties the account's follow list before the main screen loads it, which is why the card
        // must show 关注 0.
        backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0).getAsJsonObject()
                .add("attention", new com.google.gson.JsonArray());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(3).performClick();
        final View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "车主小王") != null);
        // The account number may sit in its own text view or inside a longer label, so either form
        // passes.
        waitFor(() -> viewWithText(root, "810001") != null || textContaining(root, "810001"));
        // the card's counts: nobody followed by 车主小王, who has 车主小李 as a fan
        waitFor(() -> viewWithText(root, "粉丝 1") != null);
        assertNotNull(viewWithText(root, "关注 0"));

        // Each pair is a row label and the screen its row must start. 我的动态 stays last because the
        // loop leaves its Intent in started, and that Intent is launched below.
        Object[][] opens = {{"我的钱包", MyPacksActivity.class}, {"车主福利", OwnerWelfareActivity.class},
                {"设置", SettingActivity.class}, {"我的动态", MyDynamicActivity.class}};
        Intent started = null;
        for (Object[] open : opens) {
            ((View) viewWithText(root, (String) open[0]).getParent().getParent()).performClick();
            // The started Intent is read right after each click, so every check sees its own row's
            // screen.
            started = nextStarted(main);
            assertEquals(((Class<?>) open[1]).getName(), started.getComponent().getClassName());
        }
        // 我的动态 lists the account's own posts
        final View dynamics = launch(started).getWindow().getDecorView();
        waitFor(() -> viewWithText(dynamics, "第一次发动态") != null);
        // a tap on the name or on the avatar opens 个人信息
        View name = viewWithText(root, "车主小王");
        ViewGroup userRow = (ViewGroup) name.getParent().getParent();
        // The name and the avatar (the first child of the row holding the name) are tapped through
        // the window rather than clicked, so the touch reaches whichever of them or their parents
        // handles it.
        for (View tapped : new View[] {name, userRow.getChildAt(0)}) {
            tap(tapped);
            assertEquals(PersonalInfoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }
        // The user row's parent is the profile card; its children 1, 4 and 5 must start the
        // identity result, the follows and the fans screens.
        ViewGroup info = (ViewGroup) userRow.getParent();
        Object[][] handlers = {{1, IdAuthResultActivity.class}, {4, MyAttentionActivity.class}, {5, MyFansActivity.class}};
        for (Object[] handler : handlers) {
            info.getChildAt((Integer) handler[0]).performClick();
            assertEquals(((Class<?>) handler[1]).getName(), nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void personalInfoChangesIconAreaAndCarAndKeepsThemAfterAReopen() throws Exception {
        AppTestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.tabHost)).getChildAt(3).performClick();
        final View root = main.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "车主小王") != null);
        tap(viewWithText(root, "车主小王"));
        Intent open = nextStarted(main);
        // open is kept so the same profile screen can be launched again at the end, reading
        // whatever the server then holds.
        final PersonalInfoActivity info = (PersonalInfoActivity) launch(open);
        final PersonalInfoBinding binding = bindingOf(info);
        // The seeded profile: nickname, area 广东深圳 and male gender.
        waitFor(() -> "车主小王".contentEquals(binding.etNickname.getText()));
        assertEquals("广东深圳", binding.tvLocation.getText().toString());
        assertTrue(binding.rbMale.isChecked() && !binding.rbFemale.isChecked());

        // head: the change-icon dialog's album, the picker's photo uploaded and saved as the head
        File photo = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker lists the paths in the static DEVICE_PHOTOS, so it is cleared before and
        // after to keep this photo out of other tests.
        PhotoPickActivity.DEVICE_PHOTOS.clear();
        PhotoPickActivity.DEVICE_PHOTOS.add(photo.getPath());
        ((View) binding.headImage.getParent()).performClick();
        // The change-icon dialog is read back as the latest dialog. Its root's second child is the
        // album choice, whose listener is waited for because it may be attached after the dialog
        // shows.
        DialogChangeUserIconBinding dialog = bindingOf(ShadowDialog.getLatestDialog());
        final View album = ((ViewGroup) dialog.getRoot()).getChildAt(1);
        waitFor(album::hasOnClickListeners);
        album.performClick();
        // The album choice starts the photo picker. Launching the picker and delivering its result
        // to the profile screen triggers the upload, seen as the account's HeadPath turning into
        // an uploaded file's address.
        deliver(info, launch(nextStarted(info)));
        waitFor(() -> account().get("HeadPath").getAsString().startsWith("http://files.example"));
        PhotoPickActivity.DEVICE_PHOTOS.clear();

        // car: the picked brand
        ((View) binding.tvCar.getParent()).performClick();
        // The car picker loads its brands before any can be clicked, hence the wait for the brand
        // name.
        final Activity cars = launch(nextStarted(info));
        waitFor(() -> viewWithText(cars.getWindow().getDecorView(), "宝马") != null);
        // clickable climbs from the brand's text to the view that holds the listener.
        clickable(cars, "宝马").performClick();
        deliver(info, cars);
        waitFor(() -> account().has("car") && "宝马".equals(account().get("car").getAsString()));

        // area: county, state, city, then 确定
        ((View) binding.tvLocation.getParent()).performClick();
        // The area is picked in three nested screens, each started for a result by the one before
        // it.
        Activity county = launch(nextStarted(info));
        Activity state = pickArea(county, "Canada");
        Activity city = pickArea(state, "Ontario");
        clickable(city, "Toronto").performClick();
        // Results go back innermost first: the city to the state screen, then the state screen to
        // the county screen. Only then is 确定 pressed there and its result handed to the profile.
        deliver(state, city);
        deliver(county, state);
        viewWithText(county.getWindow().getDecorView(), "确定").performClick();
        deliver(info, county);
        waitFor(() -> "Toronto".equals(account().get("City").getAsString()));
        // The state choice is saved under Province and the city under City.
        assertEquals("Ontario", account().get("Province").getAsString());

        // Relaunching the kept Intent builds a new profile screen that must show the saved values.
        // The area is drawn as Province followed by City with no separator: Ontario plus Toronto
        // gives OntarioToronto.
        PersonalInfoActivity reopened = (PersonalInfoActivity) launch(open);
        final PersonalInfoBinding again = bindingOf(reopened);
        waitFor(() -> "宝马".contentEquals(again.tvCar.getText()));
        assertEquals("OntarioToronto", again.tvLocation.getText().toString());
        assertEquals("车主小王", again.etNickname.getText().toString());
    }

    /**
     * The first account in the fake server's state, where the profile edits are expected to land.
     */
    private JsonObject account() {
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0).getAsJsonObject();
    }

    /** Hands the finished screen's result to the screen that started it. */
    private static void deliver(Activity to, Activity from) {
        // Consumes the oldest Intent that to started for a result, so each call matches one
        // startActivityForResult. With none pending the lookup yields null and .intent throws.
        Intent started = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static Activity pickArea(Activity screen, String text) throws Exception {
        // Clicks the entry showing text and launches the screen it starts, returning that screen
        // so the next level can be picked there.
        clickable(screen, text).performClick();
        return launch(nextStarted(screen));
    }

    /** A finger's tap at the middle of the view, delivered from the window as a touch is. */
    private static void tap(View view) {
        // Centre in window coordinates: a view at (100, 200) that is 40 wide and 20 high is tapped
        // at (120, 210).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Dispatching from the root view routes the touch through the hierarchy as a finger would,
        // so parents may intercept it. The UP comes 50 ms after the DOWN, at the same point.
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click to the main looper when the finger lifts, so the looper is idled
        // to run the listener before the caller checks what started.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    private static View clickable(Activity screen, String text) {
        View v = viewWithText(screen.getWindow().getDecorView(), text);
        // Climbs parents until one has a click listener. The text must be on screen and some
        // ancestor must have a listener, or the climb ends in a cast or null failure.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static boolean textContaining(View view, String text) {
        // Depth-first search for any text view, buttons and edit fields included, whose text
        // contains the fragment; unlike an exact match, it finds the account number inside a
        // longer label.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (textContaining(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
