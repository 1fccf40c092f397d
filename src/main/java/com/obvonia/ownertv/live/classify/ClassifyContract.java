/*
 * Holds the view contract for the classify screen, the callbacks a presenter uses to move between
 * loading, refreshing, tips, content and error states.
 */
package com.obvonia.ownertv.live.classify;

import com.obvonia.commonsdk.uiframework.contract.Marker;

import java.util.List;

public class ClassifyContract {
    public interface ClassifyView extends Marker {
        void showContent();

        void showTips(List<String> tipMessage);

        void showError();

        void hideLoading();

        void hideRefreshing();

        void showLoading();
    }
}
