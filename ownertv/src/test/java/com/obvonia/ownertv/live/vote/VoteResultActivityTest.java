package com.obvonia.ownertv.live.vote;

import static com.obvonia.ownertv.AppTestSupport.launch;
import static com.obvonia.ownertv.AppTestSupport.texts;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.VoteResultActivity;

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
        for (int i = 0; i < 34; i++) {
            JsonObject entrant = new JsonObject();
            entrant.addProperty("Id", 100 + i);
            entrant.addProperty("Name", "选手" + i);
            entrant.addProperty("Sex", true);
            entrant.addProperty("Industry", "司机");
            entrant.addProperty("CarBrandId", "1");
            entrant.addProperty("Fans", i);
            entrants.add(entrant);
        }
        UserInfoEntity me = new Gson().fromJson("{\"Nickname\":\"车主小王\",\"Job\":\"销售\"}", UserInfoEntity.class);
        // opened as IntentNavigator.openVoteResult does (nothing calls it)
        Activity votes = launch(new Intent(RuntimeEnvironment.getApplication(), VoteResultActivity.class)
                .putExtra("BUNDLE_DEFAULT", me));
        RecyclerView list = votes.findViewById(R.id.recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();

        waitFor(() -> adapter.getData().size() == 15);
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("车主小王", "销售", "王芳", "教师", "5")));
        for (int size : new int[] {30, 35}) {
            list.scrollToPosition(adapter.getItemCount() - 1);
            waitFor(() -> adapter.getData().size() == size);
        }
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> texts(list).contains("没有更多数据"));
        assertEquals(3, Collections.frequency(backend.server.endpointsCalled(), "GetModelRegistInfoPage"));
    }
}
