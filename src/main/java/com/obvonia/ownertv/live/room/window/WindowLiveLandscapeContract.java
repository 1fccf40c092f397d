/*
 * Declares the presenter and view contract for the landscape live window.
 * WindowLiveLandscapeInteractPresenter implements LandscapePresenter. The view side exposes show
 * and hide calls for the interact panel, the video window and the chat window, plus an orientation
 * query that the presenter uses to choose between them.
 */
package com.obvonia.ownertv.live.room.window;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ButtonState;
import com.obvonia.ownertv.live.model.TextModel;
import com.obvonia.ownertv.live.model.ViewState;

public class WindowLiveLandscapeContract {

    /**
     * Most button handlers take the ButtonState of the control that was pressed, and room-related
     * handlers take the current AnchorProfile.
     */
    public interface LandscapePresenter {

        void onRoomChanged(AnchorProfile profile);

        void onMessageReceived(TextModel message);

        void onToggleMic(ButtonState micModel);

        void onToggleSwitch(ButtonState buttonModel, AnchorProfile profile);

        void onStartClick(AnchorProfile profile);

        void onToggleVideo(ButtonState videoModel);

        void onExitClick(AnchorProfile profile);

        /**
         * Receives both the back button's state and the profile, so the panel can be shown again
         * for that anchor.
         */
        void onBack(ButtonState backModel , AnchorProfile profile);

        void onSettingsClick(AnchorProfile profile);

        /**
         * 切换
         */
        void onVideoToggled(ButtonState buttonModel);

        void onAvatarClick(AnchorProfile profile);

        void onSendClick(ButtonState sendModel);

        void onSendIconClick(AnchorProfile profile);
    }

    /**
     * The interact methods take a ViewState plus profile to render, while the video and message
     * methods take no arguments.
     */
    public interface LandscapeView extends Marker {
        /**
         * 显示连麦面板/ 视频
         */
        void updateInteract(ViewState interactModel, AnchorProfile profile);

        /**
         * 显示连麦面板/ 视频
         */
        void showInteract(ViewState interactModel, AnchorProfile profile);

        /**
         * 隐藏连麦面板/ 显示视频
         */
        void hideInteract();

        /**
         * 显示直播间视频窗口
         */
        void showVideo();

        /**
         * 隐藏直播间视频窗口
         */
        void hideVideo();

        /**
         * 显示直播间聊天窗口
         */
        void showMessage();

        /**
         * 隐藏直播间聊天窗口
         */
        void hideMessage();

        /**
         * 获取当前方向
         */
        boolean isPortrait();
    }

}
