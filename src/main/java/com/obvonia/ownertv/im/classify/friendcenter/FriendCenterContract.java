/*
 * Groups the View and Presenter interfaces for the friend center screen. The presenter is given
 * its view through setView and has lifecycle hooks (start, resume, pause, destroy) plus one method
 * per user action. The view exposes loading, content, list and navigation callbacks for the
 * presenter to call.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.ownertv.im.model.DynamicModel;

import java.util.List;

/**
 * Description : 好友中心接口
 */
public class FriendCenterContract {
    /**
     * Extends Marker, so every implementation is also a Marker.
     */
    public interface View extends Marker {
        void showLoading();

        void hideLoading();

        void renderBackground(String url);

        void showMoreText();

        void showRentou();

        void onCover();

        void showAccountPop();

        void showTrack();

        void showCollecting();

        void removeCollecting();

        void toMyDynamcis();

        void toSpecielDynamic();

        void toVisitors();

        void showMessageTip(String tip);

        void showContent();

        void renderList(List<DynamicModel> list);
    }

    /**
     * Does not extend Marker. setView is its only way to obtain a View.
     */
    public interface Presenter {
        void setView(View view);

        void start();

        void resume();

        void pause();

        void destroy();

        void onCover();

        void showMore();

        void initialize();

        void rentou();

        void account();

        void track();

        void collect();

        void myDynamics();

        void specielDynamics();

        void visitors();

        void photo();

        void redPacket();
    }
}
