/*
 * Checks MoreTagActivity's tag picker for the group passed in BUNDLE_DEFAULT. Each tap toggles a
 * tag and saves the checked set at once through CommonUtils, clearing the last checked tag is
 * refused with a toast, and done finishes with a result code.
 */
package com.obvonia.ownertv.live.moretag;

import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MoreTagActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    /**
     * Reads the saved picks of group 2, the group the intent passes, as names in saved order.
     */
    private static List<String> saved() {
        List<String> names = new ArrayList<>();
        for (ClassEntity.ClassifyContent content : CommonUtils.getCheckedColumns(2)) {
            names.add(content.getName());
        }
        return names;
    }

    @Test
    public void thePickedTagsAreSavedAndTheLastOneCannotBeCleared() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoreTagActivity.class).putExtra("BUNDLE_DEFAULT", 2);
        MoreTagActivity tags = Robolectric.buildActivity(MoreTagActivity.class, intent).setup().get();
        final View root = tags.getWindow().getDecorView();
        // The tags come from the backend; the last one showing means the list is complete.
        waitFor(() -> texts(root).contains("代言人"));

        viewWithText(root, "路况").performClick();
        viewWithText(root, "加油站").performClick();
        // Both picks are saved without pressing done, in the order they were tapped.
        assertEquals(java.util.Arrays.asList("路况", "加油站"), saved());
        // The first untick leaves one tag checked; the second would leave none, so it is refused.
        viewWithText(root, "路况").performClick();
        viewWithText(root, "加油站").performClick();
        // the last checked tag stays checked
        assertEquals("至少选中一项", ShadowToast.getTextOfLatestToast());
        assertEquals(java.util.Arrays.asList("加油站"), saved());

        viewWithText(root, tags.getString(R.string.done)).performClick();
        assertTrue(tags.isFinishing());
        // The activity finishes with result code 101 once done is pressed.
        assertEquals(101, shadowOf(tags).getResultCode());
    }
}
