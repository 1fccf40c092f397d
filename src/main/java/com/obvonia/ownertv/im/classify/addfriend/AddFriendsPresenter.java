/*
 * Forwards each add-friend action straight to its view, so search, scan, contacts, find-owners and
 * build-group each end in the View method of the same name.
 */
package com.obvonia.ownertv.im.classify.addfriend;

import com.obvonia.commonsdk.uiframework.contract.Marker;

/**
 * 搜索好友
 */

public class AddFriendsPresenter implements AddFriendsContract.Presenter {
    public AddFriendsPresenter() {
    }

    /**
     * Stays null until setView is called, and every action method dereferences it, so setView must
     * come first.
     */
    private AddFriendsContract.View mView;

    public void setView(AddFriendsContract.View view) {
        this.mView = view;
    }

    /**
     * Casts the marker, so a Marker that is not an AddFriendsContract.View throws
     * ClassCastException.
     */
    public void setView(Marker view) {
        setView((AddFriendsContract.View) view);
    }

    @Override
    public void search() {
        mView.search();
    }

    @Override
    public void scanQRCode() {
        mView.scanQRCode();
    }

    @Override
    public void phoneContacts() {
        mView.phoneContacts();
    }

    @Override
    public void findOwners() {
        mView.findOwners();
    }

    @Override
    public void buildGroup() {
        mView.buildGroup();
    }

    public void start() {

    }

    public void destroy() {

    }

    public void pause() {

    }

    public void resume() {

    }
}
