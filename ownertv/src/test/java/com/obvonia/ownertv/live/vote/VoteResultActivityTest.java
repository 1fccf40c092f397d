/*
 * Tests paged loading of vote results reached from a live room. Entrants of brand 1 are added to
 * the backend so the total is 35. A logged-in viewer then opens room 901 and taps the vote button,
 * which must open VoteResultActivity. The list must load pages of 15, 15 and 5 as it is scrolled
 * to its end, then show its end footer, using exactly three page requests.
 */
package com.obvonia.ownertv.live.vote;

import static com.obvonia.ownertv.AppTestSupport.bindingOf;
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
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvonia.ownertv.databinding.WindowLiveFragmentBinding;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.VoteResultActivity;
import com.obvonia.ownertv.live.room.window.WindowLiveActivity;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class VoteResultActivityTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Test
    public void theEntrantsOfTheBrandComePageByPageUntilTheEnd() throws Exception {
        // 35 entrants of brand 1 (one seeded): pages of 15, 15 and 5
        JsonArray entrants = backend.server.state().getAsJsonObject("live").getAsJsonArray("entrants");
        // 34 added plus the one seeded entrant of brand 1 gives 35, which splits into 15 + 15 + 5.
        for (int i = 0; i < 34; i++) {
            JsonObject entrant = new JsonObject();
            // Ids run from 100 to 133, and each entrant gets a distinct name and fan count.
            entrant.addProperty("Id", 100 + i);
            entrant.addProperty("Name", "选手" + i);
            entrant.addProperty("Sex", true);
            entrant.addProperty("Industry", "司机");
            entrant.addProperty("CarBrandId", "1");
            entrant.addProperty("Fans", i);
            entrants.add(entrant);
        }
        // the viewer votes for room 901's anchor, and the room opens the anchor's brand's results
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        com.obvonia.lib_data.TokenStore.saveToken(RuntimeEnvironment.getApplication(), "token10001");
        // The room opens with CONTENT_ID 901, the seeded live whose anchor's brand supplies the
        // results.
        WindowLiveActivity room = (WindowLiveActivity) launch(new Intent(RuntimeEnvironment.getApplication(), WindowLiveActivity.class)
                .putExtra("CONTENT_ID", 901));
        // The room's title appearing shows its data has loaded before the vote button is used.
        waitFor(() -> texts(room.getWindow().getDecorView()).contains("早高峰路况直播"));
        ((WindowLiveFragmentBinding) bindingOf(room.getSupportFragmentManager().findFragmentById(R.id.interact_container))).voteButton.performClick();
        Intent opened = nextStarted(room);
        assertEquals(VoteResultActivity.class.getName(), opened.getComponent().getClassName());
        Activity votes = launch(opened);
        RecyclerView list = votes.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        // The first page holds 15 entrants.
        waitFor(() -> adapter.getData().size() == 15);
        // The seeded entrant's fields, including a fan count of 5, show in the visible rows.
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("车主小李", "工程师", "王芳", "教师", "5")));
        // Each scroll to the last item must fetch exactly one more page: 15 then 30, then 35 after
        // the short page.
        for (int size : new int[] {30, 35}) {
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitFor(() -> adapter.getData().size() == size);
        }
        // After the short page of 5, one more scroll to the end must show the end footer.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> texts(list).contains("没有更多数据"));
        // Exactly three requests mean the final scroll asked for no fourth page.
        assertEquals(3, Collections.frequency(backend.server.endpointsCalled(), "GetModelRegistInfoPage"));
    }
}
