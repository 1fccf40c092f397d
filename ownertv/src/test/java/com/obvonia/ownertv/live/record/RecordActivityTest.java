/*
 * Drives the camera recording screen and the share screen under Robolectric with no backend. The
 * recording test starts recording and waits for the timer to move. It then stops and checks that
 * exactly one file appears in external storage, confirms, and deletes. recordings finds those
 * files by their name prefix.
 */
package com.obvonia.ownertv.live.record;

import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.obvonia.ownertv.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {

    private static File[] recordings() {
        // listFiles returns null when the directory cannot be listed; that becomes an empty array
        // so the length checks still work.
        File[] files = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith("owner"));
        return files == null ? new File[0] : files;
    }

    @Test
    public void recordingStartsCountsAndStopsIntoAVideoFile() throws Exception {
        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // Before recording starts, the end time reads 01:00.
        assertEquals("01:00", ((TextView) record.findViewById(R.id.tv_record_endtime)).getText().toString());

        // iv_record_pause is the control that starts recording here; the recording layout shows
        // afterwards.
        record.findViewById(R.id.iv_record_pause).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.recording_layout).getVisibility());
        // the timer ticks once a second
        waitFor(() -> !"00:00".equals(((TextView) record.findViewById(R.id.tv_record_time)).getText().toString()));
        // No file exists while recording is still going; the file appears only on stop.
        assertEquals(0, recordings().length);

        // Stopping shows the finish layout and hides the camera switch.
        record.findViewById(R.id.record_btn).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.record_finish_layout).getVisibility());
        assertEquals(View.GONE, record.findViewById(R.id.exchange_camera).getVisibility());
        // Exactly one file with the prefix, the one this stop wrote.
        assertEquals(1, recordings().length);

        // confirm goes back to recording; delete closes the recorder
        record.findViewById(R.id.ok_btn).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.recording_layout).getVisibility());
        record.findViewById(R.id.btn_delete).performClick();
        // Delete finishes the activity.
        assertTrue(record.isFinishing());
    }

    @Test
    public void theSharePageShowsItsTitleAndDoneClosesIt() throws Exception {
        // nothing in the app opens the share page; it is started as the system would
        Activity share = Robolectric.buildActivity(ShareRecordActivity.class).setup().get();
        View root = share.getWindow().getDecorView();
        // The share page shows its title as soon as it is set up, with nothing loaded first.
        assertTrue(texts(root).contains("分享视频"));
        assertFalse(share.isFinishing());
        viewWithText(root, "完成").performClick();
        assertTrue(share.isFinishing());
    }
}
