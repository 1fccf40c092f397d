/*
 * View and presenter contracts for the brand header: the view switches between the full and the
 * limited brand list and reports which one is shown.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import com.obvonia.commonsdk.uiframework.contract.Marker;

public class CarBrandContract {
    public interface CarBrandView extends Marker {
        void showAllBrands();

        void showLimitedBrands();

        boolean isAllSelected();
    }

    public interface CarBrandPresenter  {
        void onAction();

        void onStart();

        void onStop();
    }
}
