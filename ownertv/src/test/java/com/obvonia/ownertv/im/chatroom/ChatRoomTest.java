package com.obvonia.ownertv.im.chatroom;

import static com.obvonia.ownertv.AppTestSupport.waitFor;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.session.IMMessageImpl;
import com.obvonia.ownertv.AppTestSupport;
import com.obvonia.ownertv.im.ImTestSupport;
import com.obvonia.ownertv.live.room.window.LiveRoomPagerAdapter;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChatRoomTest {
    @Rule
    public AppTestSupport.Backend backend = new AppTestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        ImTestSupport.freshIm();
        ImTestSupport.requestsAfterTheScreenSettles();
        ImTestSupport.login(backend.server, "10001");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * The room's chat page as the room's pager makes it (page 1 of LiveRoomPagerAdapter), in a plain host: the room
     * screen around it (WindowLiveActivity) does not run on this branch yet (its interact fragment lacks the gift view).
     */
    @Test
    public void theRoomsChatPageShowsTheMessagesSentThereAndTheOthers() throws Exception {
        NIMClient.getService(ChatRoomService.class).enterChatRoomEx(new EnterChatRoomData("cr901"), 1);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveRoomPagerAdapter pages = new LiveRoomPagerAdapter(host, "20002", "cr901", "10002");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pages.getFragment(1)).commitNow();
        final View root = host.getWindow().getDecorView();

        pages.sendTextMessage("前方拥堵吗");
        ChatRoomMessage other = ChatRoomMessageBuilder.createChatRoomTextMessage("cr901", "三环畅通");
        ((IMMessageImpl) other).fromAccount = "20002";
        NimServer.sendToRoom((IMMessageImpl) other, false);
        waitFor(() -> ImTestSupport.text(root, "前方拥堵吗") != null && ImTestSupport.text(root, "三环畅通") != null);
        assertEquals(Arrays.asList("车主小王:", "前方拥堵吗", "车主小李:", "三环畅通"), AppTestSupport.texts(root));
    }
}
