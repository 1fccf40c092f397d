package com.obvonia.ownertv.mine.setting;

public class SettingPresenter implements SettingContract.Presenter {


    private SettingContract.View2 view;

    @Override
    public void openMyPage() {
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
    public void doNothing() {
        view.doNothing();
    }

    @Override
    public void toggleAboutPanel() {
        view.toggleAboutPanel();
    }

    @Override
    public void openHelp() {
        view.openHelp();
    }

    @Override
    public void openAuth() {
        view.openAuth();
    }

    @Override
    public void openTransactions() {
        view.openTransactions();
    }

    @Override
    public void openSafePay() {
        view.openSafePay();
    }

    @Override
    public void openPayPasswordSetting() {
        view.openPayPasswordSetting();
    }

    @Override
    public void toggleNoticePanel() {
        view.toggleNoticePanel();
    }

    @Override
    public void toggleSoundPanel() {
        view.toggleSoundPanel();
    }

    @Override
    public void clearCache() {
        view.clearCache();
    }

    @Override
    public void confirmLogout() {
        view.confirmLogout();
    }
}
