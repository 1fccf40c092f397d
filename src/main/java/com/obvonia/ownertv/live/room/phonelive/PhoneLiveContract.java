/*
 * Groups two callback interfaces for the phone live room. MessageListener covers room events such
 * as gifts, arrivals, messages and departures. FanView covers the viewer screen's actions;
 * PhoneLiveFanInteractFragment implements it and registers itself with LivePresenter through
 * setView.
 */
package com.obvonia.ownertv.live.room.phonelive;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.live.model.AnchorProfile;

public class PhoneLiveContract {
    public interface MessageListener {
        void onLoaded();

        void onGiftReceived(AnchorProfile profile);

        void onUserEntered(AnchorProfile profile);

        void onMessage(AnchorProfile profile);

        void onUserLeft(AnchorProfile profile);

        void onDisconnected();
    }

    public interface FanView extends Marker {

        void markSelected();

        void markDeselected();

        void showShareDialog();

        void showGiftPanel();

        void hideGiftPanel();

        void showInputBar();

        void closeRoom();

        void showVideo();
    }

}
