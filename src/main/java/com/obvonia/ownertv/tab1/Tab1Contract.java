/*
 * Pairs the tab1 view, which Tab1Presenter drives through showProgress2, hideProgress, showError,
 * selectTab and openMoreTags, with the presenter's single onMoreClick action.
 */
package com.obvonia.ownertv.tab1;

import com.obvonia.commonsdk.uiframework.contract.Marker;

public class Tab1Contract {
    public interface View2 extends Marker {
        void showProgress2();

        void selectTab(int assertTab);

        void showError(String error);

        void hideProgress();

        void openMoreTags();
    }

    public interface Presenter {
        void onMoreClick();
    }
}
