/*
 * Requests the signed-in user's friend list one page at a time through GetMyFriendsByPageUseCase.
 * The constructor reads the passport id once, and only when the database reports a login.
 * initialize() resets the page to 1, and loadMoreData() advances it before each further request.
 * Both send nothing when no passport id was captured. Responses go to a fresh ErrorSubscriber, not
 * to the stored view.
 */
package com.obvonia.ownertv.im.classify.contacts;

import android.text.TextUtils;

import com.obvonia.domain.b.profile.GetMyFriendsByPageUseCase;
import com.obvonia.ownertv.application.AppComponent;
import com.obvonia.ownertv.errors.ErrorSubscriber;

public class ContactsPresenter implements ContactsContract.Presenter {
    private ContactsContract.View mView;
    private String PAGE_SIZE = "";
    private GetMyFriendsByPageUseCase mGetMyFriendList;
    private int PAGE = 1;
    private AppComponent mComponent;
    private String mPassportId;

    public ContactsPresenter(GetMyFriendsByPageUseCase mGetMyFriendList, AppComponent mComponent) {
        this.mGetMyFriendList = mGetMyFriendList;
        this.mComponent = mComponent;
        if (mComponent.getDatabase().isLoggedIn()) {
            // blockingFirst waits for the first account emission. If the user was not logged in at
            // construction, mPassportId stays null for the presenter's lifetime.
            mPassportId = mComponent.getDatabase().getAccount().blockingFirst().getPassportId();
        }

    }

    @Override
    public void destroy() {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void initialize() {
        PAGE = 1;
        if (!TextUtils.isEmpty(mPassportId)) {
            mGetMyFriendList.execute(new ErrorSubscriber(), GetMyFriendsByPageUseCase.FriendsPageParams.of(PAGE_SIZE, String.valueOf(PAGE), mPassportId));
        }
    }

    @Override
    public void itemClick() {

    }

    @Override
    public void loadMoreData() {
        if (!TextUtils.isEmpty(mPassportId)) {
            // The counter advances only when a request is actually sent, so the first call after
            // initialize() asks for page 2.
            PAGE += 1;
            mGetMyFriendList.execute(new ErrorSubscriber(), GetMyFriendsByPageUseCase.FriendsPageParams.of(PAGE_SIZE, String.valueOf(PAGE), mPassportId));
        }
    }

    @Override
    public void setView(ContactsContract.View view) {
        this.mView = view;
    }
}
