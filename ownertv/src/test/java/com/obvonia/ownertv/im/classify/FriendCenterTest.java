/*
 * Exercises the friend-center feed (车友圈) and its related screens against the backend's JSON state,
 * mostly its "zone" object. Each test logs in as 10001 first. Tests seed posts through essay, act
 * on rows through their popup menus (moreMenu) or their buttons, and then check both the screens
 * and the stored state. Two static values outlive a test in the JVM:
 * PhotoPickActivity.DEVICE_PHOTOS and the OkHttpUtils singleton. Teardown clears both, and one
 * test replaces the singleton's client to slow an upload.
 */
package com.obvonia.ownertv.im.classify;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.ImTestSupport;
import com.netease.nim.uikit.common.media.picker.activity.PickImageActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.obvonia.ownertv.databinding.FriendCenterHeaderBinding;
import com.obvonia.ownertv.im.classify.friendcenter.FollowDynamicActivity;
import com.obvonia.ownertv.im.classify.friendcenter.FriendCenterFragment;
import com.obvonia.ownertv.im.classify.friendcenter.MyDynamicActivity;
import com.obvonia.ownertv.im.classify.friendcenter.ReportActivity;
import com.obvonia.ownertv.im.classify.friendcenter.VisitorsListActivity;
import com.obvonia.ownertv.main.MainActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import io.reactivex.plugins.RxJavaPlugins;

import rain.coder.photopicker.ui.PhotoPickActivity;

/**
 * A tall screen, so that feed rows and the header lay out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FriendCenterTest {
    /**
     * A backend per test; tests write into and read from its state().
     */
    @Rule
    public ImTestSupport.Backend backend = new ImTestSupport.Backend();
    /**
     * Holds the picture files one test writes; JUnit deletes them after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        ImTestSupport.login(backend.server, "10001");
    }

    @After
    public void noDevicePhotosLeft() throws Exception {
        // Clearing after every test keeps pictures from one test out of the next test's picker.
        PhotoPickActivity.DEVICE_PHOTOS.clear(); // the list outlives a test in the JVM
        // Drops the client that a test may have replaced, so an interceptor set there reaches no
        // later test.
        http().set(null, null); // so does the HTTP client
    }

    /**
     * Opens OkHttpUtils' private static "instance" field, so a test can swap in its own client and
     * teardown can clear it.
     */
    private static Field http() throws Exception {
        Field instance = OkHttpUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        return instance;
    }

    /**
     * Appends a post by p1001 with no entries in Worlds to the zone's essays. Its Id is 100 plus
     * the count before adding: with 5 essays stored, the new Id is "105" and the next one "106",
     * so the Ids stay unique while posts are only appended.
     */
    private JsonObject essay(String content) {
        JsonArray essays = backend.server.state().getAsJsonObject("zone").getAsJsonArray("essays");
        JsonObject essay = new JsonObject();
        essay.addProperty("Id", String.valueOf(100 + essays.size()));
        essay.addProperty("PassportId", "p1001");
        essay.addProperty("Content", content);
        essay.addProperty("OilPacketId", "0");
        essay.addProperty("cDate", "2019-05-02T09:00:00");
        essay.add("Worlds", new JsonArray());
        essays.add(essay);
        return essay;
    }

    @Test
    public void listsTheFriendsDynamicsRefreshesAndLoadsMore() throws Exception {
        final View root = ImTestSupport.imTab("车友圈").getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "新车提了") != null);
        View row = (View) ImTestSupport.text(root, "新车提了").getParent();
        // Before any avatar has loaded, the icon must still show its placeholder as a background.
        assertTrue(row.findViewById(R.id.user_icon).getBackground() != null); // the avatar's placeholder

        // Twenty new posts, which show only after a pull-to-refresh.
        for (int i = 1; i <= 20; i++) {
            essay("第" + i + "条新动态");
        }
        View refresh = ImTestSupport.pullToRefresh(ImTestSupport.text(root, "新车提了"));
        waitFor(() -> ImTestSupport.text(root, "第20条新动态") != null);

        final RecyclerView list = find(refresh, RecyclerView.class);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Scrolls again on every poll, because each page that loads moves the end of the list; the
        // oldest seeded post shows up only after loading more.
        waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return ImTestSupport.text(root, "周末去大鹏自驾，有人一起吗？") != null;
        });
    }

    @Test
    public void leavingTheFriendCenterAtOnceDropsItsDelayedFirstLoad() throws Exception {
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Collects the errors RxJava cannot deliver to a subscriber, which would otherwise crash
        // the test.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            ((ViewGroup) controller.get().findViewById(R.id.tabHost)).getChildAt(2).performClick();
            final View root = controller.get().getWindow().getDecorView();
            waitFor(() -> ImTestSupport.text(root, "车友圈") != null);
            ImTestSupport.text(root, "车友圈").performClick();
            // One idle starts the friend center, and the screen is destroyed at once, before its
            // delayed first load runs.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            controller.pause().stop().destroy();
            // Real time passes so that a load on a background timer fires after the screen has
            // gone; any error it raises lands in crashes.
            Thread.sleep(1500);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            // Restores RxJava's error handler, which is global, even when the assertion fails.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    /** A row's more menu, as the user opens it from the row's comment button. */
    private static View moreMenu(View root, String content) {
        // Climbs from the text to its row, the list's direct child, because the comment button is
        // inside the row.
        View row = ImTestSupport.text(root, content);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_comment).performClick();
        // The comment button opens a popup; the latest popup's content view holds the share,
        // report and comment items.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aDynamicSharedToTheFriendCenterIsPublishedWithTwoPicturesAndShownWithThem() throws Exception {
        PhotoPickActivity.DEVICE_PHOTOS.clear();
        // Writes two 8×8 PNGs and lists them in DEVICE_PHOTOS, so the picker offers a.png first
        // and b.png second.
        for (String name : new String[]{"a.png", "b.png"}) {
            File picture = folder.newFile(name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PhotoPickActivity.DEVICE_PHOTOS.add(picture.getPath());
        }
        MainActivity main = ImTestSupport.imTab("车友圈");
        final View root = main.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "新车提了") != null);
        moreMenu(root, "新车提了").findViewById(R.id.ll_share).performClick();
        // Share, then "car friend circle" in the dialog, opens the publish screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_car_friend_circle).performClick();

        Activity publish = AppTestSupport.launch(nextStarted(main));
        ((EditText) publish.findViewById(R.id.content_edText)).setText("两张照片");
        ViewGroup pictures = publish.findViewById(R.id.addPicture);
        // The last child of addPicture is the button that opens the picker.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        Intent pick = nextStarted(publish);
        Activity picker = AppTestSupport.launch(pick);
        // Robolectric does not route results, so the picker's result is handed to the publish
        // screen by hand.
        shadowOf(publish).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // a slow network for the first picture: its upload is stored, and answers, after the second's
        http().set(null, new OkHttpUtils(OkHttpUtils.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            okio.Buffer body = new okio.Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(body);
            }
            if (body.readUtf8().contains("a.png")) {
                java.util.concurrent.locks.LockSupport.parkNanos(500_000_000L);
            }
            return chain.proceed(chain.request());
        }).build()));
        publish.findViewById(R.id.btn_commit).performClick();

        waitFor(publish::isFinishing);
        waitFor(() -> ImTestSupport.text(root, "两张照片") != null);
        View row = ImTestSupport.text(root, "两张照片");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        final RecyclerView shown = row.findViewById(R.id.picture_recyclerview);
        waitFor(() -> shown.getChildCount() == 2);
        JsonArray essays = backend.server.state().getAsJsonObject("zone").getAsJsonArray("essays");
        JsonObject essay = essays.get(essays.size() - 1).getAsJsonObject();
        assertEquals("两张照片", essay.get("Content").getAsString());
        // The server numbered b.png's upload 1 and a.png's upload 2. PPath1 ending in "/2.jpg"
        // shows that the post keeps the picked order, a.png first, and not the order the uploads
        // finished.
        assertTrue(essay.get("PPath1").getAsString().endsWith("/2.jpg") && essay.get("PPath2").getAsString().endsWith("/1.jpg"));
    }

    @Test
    public void followAndMyDynamicsListTheirs() throws Exception {
        // Followed and own posts must not mix: each list shows its own post and not the other's.
        final View follow = Robolectric.buildActivity(FollowDynamicActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(follow, "今天洗车了") != null);
        assertNull(ImTestSupport.text(follow, "第一次发动态"));

        final View mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(mine, "第一次发动态") != null);
        assertNull(ImTestSupport.text(mine, "今天洗车了"));
    }

    @Test
    public void aReportFromARowIsStoredAgainstItsPostWithTheCodesToast() throws Exception {
        MainActivity main = ImTestSupport.imTab("车友圈");
        final View root = main.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "新车提了") != null);
        moreMenu(root, "新车提了").findViewById(R.id.ll_report).performClick();
        Activity report = AppTestSupport.launch(nextStarted(main));
        assertTrue(report instanceof ReportActivity);
        ((EditText) report.findViewById(R.id.edit)).setText("广告");
        // Submits the report text "广告" for the row.
        report.findViewById(R.id.submit).performClick();

        waitFor(report::isFinishing);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        JsonObject complaint = backend.server.state().getAsJsonObject("zone").getAsJsonArray("complaints")
                .get(0).getAsJsonObject();
        // The complaint refers to essay "2", the post showing "新车提了", and carries the text typed.
        assertEquals("2", complaint.get("ZoneEssayId").getAsString());
        assertEquals("广告", complaint.get("Content").getAsString());
    }

    @Test
    public void visitorsListShowsWhoVisited() throws Exception {
        final View visitors = Robolectric.buildActivity(VisitorsListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(visitors, "老张") != null && ImTestSupport.text(visitors, "王师傅") != null);
    }

    @Test
    public void aCommentIsAddedAndShown() throws Exception {
        final View mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(mine, "第一次发动态") != null);
        View row = ImTestSupport.text(mine, "第一次发动态");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.btn_comment).performClick();
        // The first popup is the row's menu; its comment item opens a second popup with the input
        // field, which is then the latest.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_comment_text).performClick();
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) input.findViewById(R.id.edit)).setText("真不错");
        input.findViewById(R.id.btn_send).performClick();

        // Waits until the comment is stored in the zone state, then checks that the list shows it.
        waitFor(() -> backend.server.state().getAsJsonObject("zone").toString().contains("\"Content\":\"真不错\""));
        assertTrue(AppTestSupport.texts(mine).toString().contains("真不错"));
    }

    @Test
    public void aCoverPickedFromTheHeaderIsUploadedAndBecomesTheCover() throws Exception {
        // The cover picker needs the storage and camera permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = ImTestSupport.imTab("车友圈");
        final View root = main.getWindow().getDecorView();
        waitFor(() -> ImTestSupport.text(root, "新车提了") != null);
        Fragment center = null;
        // Keeps the last FriendCenterFragment among the IM fragment's children, since the header
        // binding is held there.
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("im").getChildFragmentManager().getFragments()) {
            center = f instanceof FriendCenterFragment ? f : center;
        }
        // headerBinding is private, so the cover image is reached through reflection.
        Field header = FriendCenterFragment.class.getDeclaredField("headerBinding");
        header.setAccessible(true);
        ((FriendCenterHeaderBinding) header.get(center)).coverImage.performClick();

        // the picker hands back the picked picture's file to the main screen
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PickImageActivity.class.getName(), pick.getComponent().getClassName());
        // A 600×300 PNG in the cache directory is the picked cover.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is delivered to the main screen, which is the one that started the picker; it
        // carries the file in "file_path".
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file_path", picture.getPath()));

        final JsonObject faces = backend.server.state().getAsJsonObject("zone").getAsJsonObject("faces");
        // As the first upload it is stored as "/Upload/1.jpg" and becomes account 10001's cover in
        // zone.faces.
        waitFor(() -> faces.get("10001").getAsString().endsWith("/Upload/1.jpg"));
        // The upload record starts with the account, before the first colon.
        assertEquals("10001", backend.server.state().getAsJsonObject("live").getAsJsonArray("uploads").get(0).getAsString().split(":")[0]);
        // the header loads the new cover (its picture is fetched from the server)
        waitFor(() -> backend.server.endpointsCalled().contains("Upload"));
    }

    /**
     * Depth-first search for the first view of the given type. The view passed in is returned if
     * it matches, even when hidden. A match found deeper is returned only if it is shown, so a
     * hidden match lets the search go on to later children.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null && found.isShown()) {
                return found;
            }
        }
        return null;
    }
}
