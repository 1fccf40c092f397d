/*
 * The anchor's preview page, a fragment that shows the push URL and definition as text. Ending the
 * live first fetches the chat room's online count from the NIM service. It then records the finish
 * with the minutes elapsed since this object was created, and hands the count to
 * LiveAnchorActivity for its end page. The setters must be called before the view is created,
 * because onCreateView reads their values only once.
 */
package com.obvonia.ownertv.live.anchor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.obvonia.domain.b.settings.FinishLiveRoomUseCase;
import com.obvonia.lib_data.entity.GetCCLRInfoEntity;
import com.obvonia.lib_data.repository.CclrRepository;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.errors.ErrorSubscriber;
import com.obvonia.ownertv.live.room.openlive.LiveAnchorActivity;
import com.obvonia.ownertv.ui.fragment.BaseFragment;

/**
 * The anchor's camera preview while the stream is pushed to its push URL. Exiting the live hands
 * the viewer count to the anchor screen, which shows the end page.
 */
public class MediaPreviewActivity extends BaseFragment {
    private String pushUrl;
    private String definition;
    private boolean anchorMode;
    /**
     * Stays 0 unless the room fetch succeeds, so a failed fetch records and shows 0 viewers.
     */
    private int viewerCount;
    /**
     * Set when the object is constructed, not when streaming begins; the minutes sent are measured
     * from this value.
     */
    private final long startTime = System.currentTimeMillis();

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setAnchorMode(boolean anchorMode) {
        this.anchorMode = anchorMode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView preview = new TextView(getActivity());
        // Null values print as "null" because the text is built by concatenation.
        preview.setText(pushUrl + " " + definition);
        return preview;
    }

    public void onKeyboardShow() {
    }

    public void onKeyboardHide() {
    }

    /**
     * Ends the live: the viewers now in the room's chat are the count that FinishLiveRoom records
     * with the minutes streamed, and that the end page shows.
     */
    public void exitLive() {
        // The room data are read from the host activity's intent under "live_data", so the
        // activity must have put a GetCCLRInfoEntity there.
        final GetCCLRInfoEntity info = (GetCCLRInfoEntity) getActivity().getIntent().getSerializableExtra("live_data");
        // All three outcomes finish the live, so ending does not depend on the fetch succeeding;
        // only the count differs.
        NIMClient.getService(ChatRoomService.class).fetchRoomInfo(info.getChatRoomId()).setCallback(new RequestCallback<ChatRoomInfo>() {
            @Override
            public void onSuccess(ChatRoomInfo room) {
                viewerCount = room.getOnlineUserCount();
                finishLive(info);
            }

            @Override
            public void onFailed(int code) {
                finishLive(info);
            }

            @Override
            public void onException(Throwable exception) {
                finishLive(info);
            }
        });
    }

    private void finishLive(GetCCLRInfoEntity info) {
        AppComponent component = OwnerTVApp.getInstance().getAppComponent();
        // Minutes use integer division: 150000 ms gives "2", and anything under a minute gives
        // "0".
        new FinishLiveRoomUseCase(new CclrRepository(component.getApi()), component.getDomainService(), component.getDomainRepository())
                .execute(new ErrorSubscriber<Void>(), FinishLiveRoomUseCase.FinishLiveRoomParams.of(info.getPassPortId(), info.getRoomId(),
                        String.valueOf((System.currentTimeMillis() - startTime) / 60000), String.valueOf(viewerCount)));
        // The end page is shown only when the host is a LiveAnchorActivity; under any other host
        // the finish is still recorded.
        if (getActivity() instanceof LiveAnchorActivity) {
            ((LiveAnchorActivity) getActivity()).showEndLive(viewerCount);
        }
    }
}
