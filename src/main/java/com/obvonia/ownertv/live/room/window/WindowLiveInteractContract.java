/*
 * Pairs the presenter and view interfaces for the interact window. WindowLiveInteractPresenter
 * implements Presenter and calls back into a View2, mutating the shared ViewState before it asks
 * the view to redraw.
 */
package com.obvonia.ownertv.live.room.window;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ViewState;

public class WindowLiveInteractContract {

    /**
     * These are user actions. Where a ViewState is passed, the implementation changes that same
     * object in place rather than returning a new one.
     */
    public interface Presenter {

        void onToggleSwitch(ViewState viewModel, AnchorProfile profile);

        void onAudienceClick(AnchorProfile profile);

        void onToggleVideo(ViewState viewModel);

        void onBack();

        void onToggleMic(ViewState viewModel);

        void onSettingsClick(AnchorProfile profile);

        void onStartClick(AnchorProfile profile);
    }

    /**
     * These are the display operations the presenter invokes. The interface extends Marker, so the
     * view also satisfies that framework contract.
     */
    public interface View2 extends Marker {
        /**
         * 更新主播连线的显示
         */
        void updateDisplay(ViewState viewModel, AnchorProfile profile);

        /**
         * 切换视频的显示
         */
        void showVideo();

        /**
         * 切换视频的显示
         */
        void hideVideo();

        /**
         * 显示聊天信息
         */
        void showMessageBar();

        /**
         * 隐藏聊天信息
         */
        void hideMessage();

        /**
         * 关闭房间
         */
        void closeRoom();

        /**
         * 隐藏连线和聊天消息
         */
        void hideInteractPanel();

    }
}
