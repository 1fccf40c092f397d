/*
 * Builds a two-button dialog with AlertDialogBuilder on a plain Activity. It checks what the
 * dialog shows when the title and negative text are empty. It then checks that the positive
 * listener runs without closing the dialog, while the negative one runs and closes it.
 */
package com.obvonia.ownertv.dialog;

import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogBuilderTest {

    @Test
    public void positiveKeepsTheDialogOpenNegativeClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> clicked = new ArrayList<>();
        // build() comes first and returns the builder that the setters chain on; the message is
        // set and the dialog shown in separate calls.
        AlertDialogBuilder builder = new AlertDialogBuilder(activity).build()
                .setTitle("")
                .setPositiveButton("删除", v -> clicked.add("删除"))
                .setNegativeButton("", v -> clicked.add("取消"));
        builder.setMessage("确定删除该好友吗？");
        builder.show();
        // The latest dialog Robolectric recorded is the one show() just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // an empty title shows the default one, an empty button text keeps the layout's
        assertEquals(Arrays.asList("标题", "确定删除该好友吗？", "取消", "删除"), texts(root));

        viewWithText(root, "删除").performClick();
        assertTrue(dialog.isShowing());
        viewWithText(root, "取消").performClick();
        assertFalse(dialog.isShowing());
        // Both listeners ran in click order, so the positive one fired even though the dialog
        // stayed open.
        assertEquals(Arrays.asList("删除", "取消"), clicked);
    }
}
