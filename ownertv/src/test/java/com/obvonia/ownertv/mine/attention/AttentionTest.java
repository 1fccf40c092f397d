/*
 * Covers the follow lists and posting a dynamic, each checked against the server's JSON state. The
 * logged-in account cancels a follow, and follows back one of its fans. myAttention reads the
 * first account's attention array. Tests use it both to change that array before a screen loads
 * and to check it afterwards.
 */
package com.obvonia.ownertv.mine.attention;

import static com.obvonia.ownertv.AppTestSupport.viewWithText;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.publish.PublishDynamicActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 车主小王 and 车主小李 follow each other in the seed; and publishing a dynamic. */
@RunWith(RobolectricTestRunner.class)
public class AttentionTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Before
    public void logIn() throws Exception {
        AppTestSupport.login();
    }

    /**
     * Returns the attention ids of accounts[0], as strings.
     */
    private JsonArray myAttention() {
        return backend.server.state().getAsJsonObject("mine").getAsJsonArray("accounts").get(0).getAsJsonObject()
                .getAsJsonArray("attention");
    }

    @Test
    public void attentionListsWhomIFollowAndCancels() throws Exception {
        Activity attention = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        final View root = attention.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "车主小李") != null);
        viewWithText(root, "取消关注").performClick();
        // Both the row disappearing and the array going from one id to none show that the cancel
        // reached the server.
        waitFor(() -> viewWithText(root, "车主小李") == null);
        assertEquals(0, myAttention().size());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fansListsWhoFollowsMeAndFollowsBack() throws Exception {
        // Emptying the follow list before the fans screen loads makes that fan show a 关注 button
        // instead of appearing as already followed.
        myAttention().remove(0);
        Activity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        final View root = fans.getWindow().getDecorView();
        waitFor(() -> viewWithText(root, "车主小李") != null);
        viewWithText(root, "关注").performClick();
        // Waits for both the server and the screen: the id must be stored and the button hidden
        // (GONE).
        waitFor(() -> myAttention().size() == 1 && viewWithText(root, "关注").getVisibility() == View.GONE);
        // 10002 is the id of the fan who was followed back.
        assertEquals("10002", myAttention().get(0).getAsString());
    }

    @Test
    public void publishRefusesEmptyContentAndPostsText() throws Exception {
        PublishDynamicActivity publish = Robolectric.buildActivity(PublishDynamicActivity.class).setup().get();
        publish.findViewById(R.id.btn_commit).performClick();
        // Empty content is refused locally, before anything is posted.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) publish.findViewById(R.id.content_edText)).setText("周末自驾去海边");
        publish.findViewById(R.id.btn_commit).performClick();
        // The screen finishing marks a successful post; the new dynamic is first in the array and
        // belongs to 10001, the logged-in account.
        waitFor(publish::isFinishing);
        JsonArray dynamics = backend.server.state().getAsJsonObject("mine").getAsJsonArray("dynamics");
        assertEquals("周末自驾去海边", dynamics.get(0).getAsJsonObject().get("content").getAsString());
        assertTrue(dynamics.get(0).getAsJsonObject().get("passportId").getAsString().equals("10001"));
    }
}
