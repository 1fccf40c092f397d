/*
 * Pairs the contacts screen's view and presenter. ContactsFragment implements View, and calls the
 * Presenter lifecycle methods from its own lifecycle callbacks. It calls setView before
 * initialize, and loadMoreData for later pages. Results reach the fragment through renderList or,
 * in the fragment shown, an event bus.
 */
package com.obvonia.ownertv.im.classify.contacts;

import com.obvonia.commonsdk.uiframework.contract.Marker;
import com.obvonia.lib_data.entity.UserInfoEntity;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ContactsContract {

    public interface View extends Marker{

        void showError(String message);

        void showLoading();

        void hideLoading();

        void showNoData();

        void showNoMoreData();

        void search();

        /**
         * Replaces the shown list with the given entries rather than appending to it.
         */
        void renderList(List<UserInfoEntity> downLoadEntityList);
    }

    public interface Presenter {
        void initialize();

        void loadMoreData();

        void itemClick();

        void setView(View view);

        void start();

        void resume();

        void pause();

        void destroy();

    }


}
