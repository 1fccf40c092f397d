/*
 * Maps the numbered item clicks and logout from the settings layout to View2 methods on the
 * attached view, and holds no other state. attachView must be called before any click handler,
 * since each one dereferences view. start, resume, pause and destroy are called by the activity
 * but do nothing.
 */
package com.obvonia.ownertv.mine.setting;

public class SettingPresenter implements SettingContract.Presenter {


    private SettingContract.View2 view;

    @Override
    public void onItem2Click() {
        view.openMyPage();
    }

    public void attachView(SettingContract.View2 view) {
        this.view = view;
    }

    public void start() {

    }

    public void resume() {

    }

    public void pause() {

    }

    public void destroy() {

    }

    @Override
    public void onItem3Click() {
        // Item 3 maps to doNothing, whose body is empty in SettingActivity.
        view.doNothing();
    }

    @Override
    public void onItem4Click() {
        view.toggleAboutPanel();
    }

    @Override
    public void onItem5Click() {
        view.openHelp();
    }

    @Override
    public void onItem6Click() {
        view.openAuth();
    }

    @Override
    public void onItem7Click() {
        view.openTransactions();
    }

    @Override
    public void onItem8Click() {
        view.openSafePay();
    }

    @Override
    public void onItem9Click() {
        view.openPayPasswordSetting();
    }

    @Override
    public void onItem10Click() {
        view.toggleNoticePanel();
    }

    @Override
    public void onItem11Click() {
        view.toggleSoundPanel();
    }

    @Override
    public void onItem13Click() {
        view.clearCache();
    }

    @Override
    public void onLogoutClick() {
        view.confirmLogout();
    }
}
