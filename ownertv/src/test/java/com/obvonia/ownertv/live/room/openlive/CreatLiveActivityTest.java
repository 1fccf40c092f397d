/*
 * Drives the live-creation screen end to end under Robolectric against the backend rule's
 * in-process server. createWithCover logs in, writes a small PNG into a temporary folder, lists it
 * as a device photo, picks it through the photo picker and fills both text fields, so each test
 * starts from a complete form. grantLivePermissions must run before next is clicked whenever a
 * test expects to get past the permission request. The tests then check the room the server
 * records, its search row, ending the live, the permission request and a failed upload, and the
 * static device-photo list is emptied after every test.
 */
package com.obvonia.ownertv.live.room.openlive;

import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.login;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.CreatLiveActivity;
import com.obvonia.ownertv.live.search.SearchActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rain.coder.photopicker.ui.PhotoPickActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CreatLiveActivityTest {
    /**
     * Gives each test its own server state, read back through backend.server.state() and made to
     * fail with unreachable().
     */
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Runs after every test, failing ones included, because createWithCover adds to a static list
     * that would otherwise show stale paths in the next test's picker.
     */
    @After
    public void noDevicePhotosLeft() {
        PhotoPickActivity.DEVICE_PHOTOS.clear(); // the list outlives a test in the JVM
    }

    /** The create page of the logged-in anchor with a title, a text and a cover picked from the device. */
    private Activity createWithCover() throws Exception {
        // Both the logged-in account and the stored token are in place before the activity is
        // built, since setup() runs the create screen's whole start-up lifecycle at once.
        login();
        com.obvonia.lib_data.TokenStore.saveToken(RuntimeEnvironment.getApplication(), "token10001");
        File cover = folder.newFile("cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            // An 8x8 ARGB bitmap compressed as PNG gives the picker a real, decodable image file
            // rather than an empty one.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoPickActivity.DEVICE_PHOTOS.add(cover.getPath());

        Activity create = Robolectric.buildActivity(CreatLiveActivity.class).setup().get();
        ViewGroup pictures = create.findViewById(R.id.addPicture);
        // The last child of the picture strip is the tile whose click starts the picker, as the
        // intent captured next shows.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        // Robolectric only records a started activity, so the test launches the picker from that
        // intent and hands its result code and data back to the create screen, as the system would
        // on return.
        Intent pick = nextStarted(create);
        Activity picker = launch(pick);
        shadowOf(create).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ((EditText) create.findViewById(R.id.et_creat_live)).setText("晚高峰直播");
        ((EditText) create.findViewById(R.id.et_creat_live_context)).setText("二环路况");
        return create;
    }

    private static void grantLivePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void anAnchorCreatesALiveWithACoverGoesLiveAndEndsItSeeingTheViewers() throws Exception {
        // Granted first: without these, clicking next stops at a permission request, as the second
        // test shows.
        grantLivePermissions();
        Activity create = createWithCover();
        create.findViewById(R.id.btn_next).performClick();

        Intent anchorIntent = nextStarted(create);
        assertEquals(LiveAnchorActivity.class.getName(), anchorIntent.getComponent().getClassName());
        // The new room is the last entry of the server's rooms array, and room is a reference into
        // that state, so later reads of IsLive and WatchNumber see the server's updates.
        com.google.gson.JsonArray rooms = backend.server.state().getAsJsonObject("live").getAsJsonArray("rooms");
        final JsonObject room = rooms.get(rooms.size() - 1).getAsJsonObject();
        assertEquals("10001", room.get("PassportId").getAsString());
        assertEquals("晚高峰直播", room.get("Title").getAsString());
        assertEquals("二环路况", room.get("Content").getAsString());
        // The cover path is the address the server returns for the uploaded picture.
        assertEquals("http://files.example:10086/Upload/1.jpg", room.get("paths").getAsString());
        assertTrue(room.get("IsLive").getAsBoolean());
        // its row in the search shows its anchor
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit)).setText("晚高峰直播");
        search.findViewById(R.id.search).performClick();
        // Search results arrive asynchronously, so the test polls until both the title and the
        // anchor's nickname are among the texts in the search window's view tree.
        waitFor(() -> texts(search.getWindow().getDecorView()).containsAll(Arrays.asList("晚高峰直播", "车主小王")));

        // back twice ends the live: the end page shows the viewers the backend now records
        ActivityController<LiveAnchorActivity> anchorShown = Robolectric.buildActivity(LiveAnchorActivity.class, anchorIntent).setup();
        Activity anchor = anchorShown.get();
        anchor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        anchor.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Ending the live is asynchronous; the wait ends once the server marks the room not live
        // and the end page's viewer-count view exists, which with no viewers reads 0 on screen and
        // in WatchNumber.
        waitFor(() -> !room.get("IsLive").getAsBoolean() && anchor.findViewById(R.id.live_see) != null);
        assertEquals("0", ((TextView) anchor.findViewById(R.id.live_see)).getText().toString());
        assertEquals(0, room.get("WatchNumber").getAsInt());
        // turned while the end page shows, the page is made again
        anchorShown.recreate();
    }

    @Test
    public void nextAfterThePickerAsksForStorageAndAudioBeforeGoingLive() throws Exception {
        Activity create = createWithCover();
        create.findViewById(R.id.btn_next).performClick();
        // Without granted permissions the click leaves a recorded permission request; containsAll
        // ignores the order of the three permissions and any extra ones.
        assertTrue(Arrays.asList(shadowOf(create).getLastRequestedPermission().requestedPermissions).containsAll(Arrays.asList(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    }

    @Test
    public void aFailedCoverUploadClosesTheProgressAndSaysSo() throws Exception {
        grantLivePermissions();
        Activity create = createWithCover();
        // Made unreachable only after the form is filled, so the cover upload triggered by next is
        // the request that fails.
        backend.unreachable();
        create.findViewById(R.id.btn_next).performClick();
        // Right after the click the latest dialog is the upload progress; it must show first and
        // close once the failure arrives, followed by the failure toast.
        final android.app.Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
    }
}
