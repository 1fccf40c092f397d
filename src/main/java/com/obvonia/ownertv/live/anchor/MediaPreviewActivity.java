package com.obvonia.ownertv.live.anchor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    private int viewerCount;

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
        preview.setText(pushUrl + " " + definition);
        return preview;
    }

    public void onKeyboardShow() {
    }

    public void onKeyboardHide() {
    }

    public void exitLive() {
        if (getActivity() instanceof LiveAnchorActivity) {
            ((LiveAnchorActivity) getActivity()).showEndLive(viewerCount);
        }
    }
}
