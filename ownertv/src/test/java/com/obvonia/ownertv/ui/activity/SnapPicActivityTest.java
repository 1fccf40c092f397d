/*
 * Takes two photos with the snap screen, one per camera, then pages through them and deletes them
 * in the big image viewer. Capture finishes asynchronously, so the path list is polled. The
 * viewer's deletions are checked against snap.photoPaths, which shows the viewer removes paths
 * from the same list the snap screen keeps.
 */
package com.obvonia.ownertv.ui.activity;

import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SnapPicActivityTest {

    @Test
    public void takesPhotosThenPagesThroughThemAndDeletesOne() throws Exception {
        final SnapPicActivity snap = Robolectric.buildActivity(SnapPicActivity.class).setup().get();
        snap.findViewById(R.id.btn_capture).performClick();
        // Each capture adds one path once its picture is written.
        waitFor(() -> snap.photoPaths.size() == 1);
        snap.findViewById(R.id.btn_switch).performClick();
        snap.findViewById(R.id.btn_capture).performClick();
        waitFor(() -> snap.photoPaths.size() == 2);
        // the front camera's picture is another file, a real picture
        ArrayList<String> taken = new ArrayList<>(snap.photoPaths);
        // Decoding must succeed, so the second file holds image data of the width checked here.
        assertEquals(64, BitmapFactory.decodeFile(taken.get(1)).getWidth());

        snap.findViewById(R.id.miv_take_photo).performClick();
        Intent big = nextStarted(snap);
        assertEquals(ViewBigImageActivity.class.getName(), big.getComponent().getClassName());
        ViewBigImageActivity viewer = (ViewBigImageActivity) launch(big);
        // opens at the last photo and pages back to the first
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("2/2"));
        // getRootView here is the viewer's own method, returning its pager.
        ViewPager pager = (ViewPager) viewer.getRootView();
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(0);
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("1/2"));

        // Deleting on page 1 removes the first photo and leaves the second as 1/1.
        viewWithText(viewer.getWindow().getDecorView(), "删除").performClick();
        assertTrue(texts(viewer.getWindow().getDecorView()).contains("1/1"));
        assertEquals(Arrays.asList(taken.get(1)), snap.photoPaths);
        // Deleting the last photo closes the viewer and empties the shared list.
        viewWithText(viewer.getWindow().getDecorView(), "删除").performClick();
        assertTrue(viewer.isFinishing());
        assertTrue(snap.photoPaths.isEmpty());
    }
}
