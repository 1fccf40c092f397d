/*
 * Drives the IM add and contacts tabs under Robolectric against the rule's fake backend, checking
 * that a group chat built from picked friends becomes a team on NimServer and opens its session.
 * Each test logs in as 10001 in setUp. Each screen is walked by tapping views found by their text,
 * then the intent it starts is caught with nextStarted and launched so the next screen can be
 * driven. Lists fill from the backend, so every lookup of a row waits for that row's text first.
 */
package com.obvonia.ownertv.im.team;

import static com.obvonia.ownertv.AppTestSupport.nextStarted;
import static com.obvonia.ownertv.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.netease.nim.uikit.team.activity.TeamMessageActivity;
import com.netease.nimlib.NimServer;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.im.ImTestSupport;
import com.obvonia.ownertv.im.team.activity.SelectLinkManActivity;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class TeamTest {
    @Rule
    public ImTestSupport.Backend backend = new ImTestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        ImTestSupport.login(backend.server, "10001");
    }

    @Test
    public void aTeamMadeOfSelectedFriendsIsListedAndOpensItsSession() throws Exception {
        Activity main = ImTestSupport.imTab("添加");
        ImTestSupport.tap(ImTestSupport.text(main.getWindow().getDecorView(), "发起群聊"));
        Intent create = nextStarted(main);
        assertEquals(SelectLinkManActivity.class.getName(), create.getComponent().getClassName());
        Activity select = AppTestSupport.launch(create);
        final View friends = select.getWindow().getDecorView();
        // The friend list arrives asynchronously, so the rows are looked up only once both names
        // show; earlier lookups would return null.
        waitFor(() -> ImTestSupport.text(friends, "老张") != null && ImTestSupport.text(friends, "小李") != null);
        ImTestSupport.clickRow(ImTestSupport.text(friends, "老张"));
        ImTestSupport.clickRow(ImTestSupport.text(friends, "小李"));
        // Confirming creates the team and starts its session; launching that intent yields the
        // TeamMessageActivity checked below.
        ImTestSupport.text(friends, "确定").performClick();

        Activity team = AppTestSupport.launch(nextStarted(select));
        assertTrue(team instanceof TeamMessageActivity);
        // The team id travels in the "account" extra, and the same id keys the team held by
        // NimServer.
        String tid = team.getIntent().getStringExtra("account");
        // containsAll checks the creator and both picked friends are members without rejecting any
        // other member.
        assertTrue(NimServer.team(tid).members.containsAll(java.util.Arrays.asList("20001", "1001", "1002")));
        // The team is named after the picked friends, joined with 、 in the order they were tapped.
        assertEquals("老张、小李", NimServer.team(tid).getName());
        assertTrue(ImTestSupport.text(team.getWindow().getDecorView(), "老张、小李") != null);

        // The second half reaches the same team again through the contacts tab and its team list.
        main = ImTestSupport.imTab("通讯录");
        ImTestSupport.tap(ImTestSupport.text(main.getWindow().getDecorView(), "群聊"));
        Activity teams = AppTestSupport.launch(nextStarted(main));
        final View list = teams.getWindow().getDecorView();
        // The name is read from the server rather than written out, so the row found is whatever
        // name the team now holds.
        waitFor(() -> ImTestSupport.text(list, NimServer.team(tid).getName()) != null);
        ImTestSupport.clickRow(ImTestSupport.text(list, NimServer.team(tid).getName()));
        assertEquals(tid, nextStarted(teams).getStringExtra("account"));
    }

    @Test
    public void aContactTappedInTheSearchedListJoinsTheTeam() throws Exception {
        Activity main = ImTestSupport.imTab("添加");
        ImTestSupport.tap(ImTestSupport.text(main.getWindow().getDecorView(), "发起群聊"));
        Activity select = AppTestSupport.launch(nextStarted(main));
        final View friends = select.findViewById(R.id.chat_linkman_list);
        waitFor(() -> ImTestSupport.text(friends, "老张") != null && ImTestSupport.text(friends, "小李") != null);
        ((EditText) select.findViewById(R.id.et_search)).setText("小李");
        // Waiting for the unpicked friend to vanish proves the search filtered the list before the
        // remaining row is tapped.
        waitFor(() -> ImTestSupport.text(friends, "老张") == null && ImTestSupport.text(friends, "小李") != null);
        ImTestSupport.clickRow(ImTestSupport.text(friends, "小李"));
        ImTestSupport.text(select.getWindow().getDecorView(), "确定").performClick();

        Activity team = AppTestSupport.launch(nextStarted(select));
        String tid = team.getIntent().getStringExtra("account");
        assertTrue(NimServer.team(tid).members.contains("1002"));
        // The unpicked friend being absent shows only the tapped contact joined.
        assertFalse(NimServer.team(tid).members.contains("1001"));
    }
}
