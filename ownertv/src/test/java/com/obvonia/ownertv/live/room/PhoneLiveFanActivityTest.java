/*
 * Robolectric tests of the viewer's phone live room, started with only a stream address and drawn
 * with native graphics. One test walks the opening chat lines, the gift panel, sending a line and
 * closing; the other recreates the activity and checks that the video and panel containers each
 * hold one child.
 */
package com.obvonia.ownertv.live.room;

import static com.obvonia.ownertv.AppTestSupport.assertShownWhole;
import static com.obvonia.ownertv.AppTestSupport.bindingOf;
import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.FragmentPhoneLiveFanBinding;
import com.obvonia.ownertv.live.room.phonelive.PhoneLiveFanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a screen measures it
public class PhoneLiveFanActivityTest {

    /** Started from the intent MaintainListFragment.onItemClick builds (its list stays empty: see the README). */
    @Test
    public void thePhoneRoomOpensSendsAChatLineAndCloses() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneLiveFanActivity.class)
                .putExtra("BUNDLE_VIDEO_PATH", "rtmp://pull.example/live/room901");
        PhoneLiveFanActivity room = Robolectric.buildActivity(PhoneLiveFanActivity.class, intent).setup().visible().get();
        // The interaction panel's binding gives direct access to its chat and gift lists.
        final FragmentPhoneLiveFanBinding panel = bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container));
        // the opening lines show whole, the gift grid only while the gift panel is open, its prices whole
        ShadowLooper.idleMainLooper();
        // Checks the first three chat rows.
        for (int i = 0; i < 3; i++) {
            assertShownWhole(panel.chatRecycler.getChildAt(i));
        }
        assertTrue(!panel.giftRecycler.isShown());
        ((ViewGroup) ((ViewGroup) panel.root.getChildAt(0)).getChildAt(3)).getChildAt(1).performClick();
        // Lets the gift panel open and lay out before its prices are checked.
        ShadowLooper.idleMainLooper();
        assertShownWhole(viewWithText(panel.giftRecycler, "5000"));
        // each gift with its picture (the grid's last row is its recharge footer)
        int gifts = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) panel.giftRecycler.getAdapter()).getData().size();
        // One row per gift plus the footer: with 8 gifts, the grid must hold 9 children.
        assertTrue(gifts > 0 && panel.giftRecycler.getChildCount() == gifts + 1);
        for (int i = 0; i < gifts; i++) {
            final android.widget.ImageView picture = panel.giftRecycler.getChildAt(i).findViewById(R.id.icon);
            // Pictures load asynchronously, so each gift's picture is waited for in turn.
            waitFor(() -> picture.getDrawable() != null);
        }
        // While the gift panel is open the chat list is hidden.
        assertTrue(!panel.chatRecycler.isShown());
        // Tapping the panel's root closes the gift panel and brings the chat list back.
        panel.root.performClick();
        assertTrue(!panel.giftRecycler.isShown() && panel.chatRecycler.isShown());
        ((EditText) room.findViewById(R.id.edit)).setText("前方拥堵吗");
        room.findViewById(R.id.btn_send).performClick();
        // Waits for the sent line to reach the chat list.
        waitFor(() -> viewWithText(panel.chatRecycler, "前方拥堵吗") != null);
        // the line shows whole in the room, drawn over its video
        assertShownWhole(viewWithText(panel.chatRecycler, "前方拥堵吗"));
        ((ViewGroup) panel.root.getChildAt(0)).getChildAt(0).performClick(); // the close image
        // Tapping the close image finishes the room.
        assertTrue(room.isFinishing());
    }

    @Test
    public void aTurnedRoomHoldsOneVideoAndOnePanel() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneLiveFanActivity.class)
                .putExtra("BUNDLE_VIDEO_PATH", "rtmp://pull.example/live/room901");
        // recreate replaces the activity with a fresh instance; the checks below require exactly
        // one child in each container afterwards.
        PhoneLiveFanActivity room = Robolectric.buildActivity(PhoneLiveFanActivity.class, intent).setup().recreate().get();
        assertEquals(1, ((ViewGroup) room.findViewById(R.id.video_container)).getChildCount());
        assertEquals(1, ((ViewGroup) room.findViewById(R.id.interact_container)).getChildCount());
    }
}
