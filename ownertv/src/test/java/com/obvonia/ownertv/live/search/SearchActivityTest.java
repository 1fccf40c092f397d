/*
 * Tests the search screen against the fake backend. One test searches a keyword and expects
 * matching users, news, replays and lives, but not an unrelated user. It then follows the
 * more-lives link to SearchResultActivity and opens the first live's room. The other test checks
 * that an empty search only shows a prompt toast and sends no request.
 */
package com.obvonia.ownertv.live.search;

import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.login;
import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class SearchActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void searchFindsUsersNewsReplaysAndLivesAndMoreOpensTheResults() throws Exception {
        login();
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edit)).setText("路况");
        search.findViewById(R.id.search).performClick();
        final View root = search.getWindow().getDecorView();
        // Results load asynchronously, so the test polls the decor view's texts until every
        // expected entry of each kind is shown.
        waitFor(() -> texts(root).containsAll(Arrays.asList("路况小王", "高速路况早报", "随手拍：雨天路况", "路况直播回放", "早高峰路况直播")));
        // An unrelated user being absent shows the results are filtered by the keyword and are not
        // a full listing.
        assertTrue(!texts(root).contains("加油站老李"));

        search.findViewById(R.id.ll_more_live).performClick();
        Intent more = nextStarted(search);
        assertEquals(SearchResultActivity.class.getName(), more.getComponent().getClassName());
        // The result screen is launched by hand from the recorded intent and polled, since it
        // loads its own list.
        final Activity result = launch(more);
        waitFor(() -> texts(result.getWindow().getDecorView()).contains("早高峰路况直播"));

        // a live found opens its room
        RecyclerView lives = search.findViewById(R.id.rcv_live);
        // The first child of rcv_live is the first live found; its room must open with CONTENT_ID
        // 901, the id of that seeded live.
        lives.getChildAt(0).performClick();
        Intent room = nextStarted(search);
        assertEquals(WindowLiveActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(901, room.getIntExtra("CONTENT_ID", 0));
    }

    @Test
    public void anEmptySearchAsksForAWordAndSendsNothing() throws Exception {
        // No login here: the empty-input check must fire before anything that needs a session or
        // the backend.
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.search).performClick();
        assertEquals(search.getString(R.string.chat_input), ShadowToast.getTextOfLatestToast());
        // An empty endpointsCalled() list proves the empty search sent nothing at all.
        assertTrue(backend.server.endpointsCalled().isEmpty());
    }
}
