/*
 * Opens TabAppsActivity with the backend rule in place. It checks the title text, the grid of 12
 * app tiles, the banner whose news loads from the backend, and the toast a tile shows when tapped.
 */
package com.obvonia.ownertv.apps;

import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabAppsActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void listsTheAppsUnderTheNewsBannerAndToastsTheOneTapped() throws Exception {
        final TabAppsActivity apps = Robolectric.buildActivity(TabAppsActivity.class).setup().get();
        assertTrue(texts(apps.getWindow().getDecorView()).contains("车主应用"));
        RecyclerView grid = apps.findViewById(R.id.recycler);
        // The tiles are counted on the adapter rather than on laid-out children, so tiles off
        // screen count too.
        assertEquals(12, grid.getAdapter().getItemCount());

        // the banner shows column 1's first five news from the backend
        waitFor(() -> texts(apps.findViewById(R.id.loop_viewpager)).contains("新车上市"));

        // viewWithText returns null when no tile has that label, so a renamed tile fails here with
        // NullPointerException.
        TextView tile = viewWithText(grid, "加油");
        tile.performClick();
        assertEquals("加油功能暂未开通", ShadowToast.getTextOfLatestToast());
    }
}
