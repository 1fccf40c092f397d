/*
 * Contract between the settings screen and its presenter. The presenter receives one callback per
 * clickable row plus logout. It answers by calling the view's actions, which open other screens,
 * toggle the about, notice and sound panels, clear the cache or ask for logout confirmation. Which
 * row maps to which action is decided by the presenter implementation.
 */
package com.obvonia.ownertv.mine.setting;

/**
 * The settings screen: the rows' clicks go to the presenter, which asks the view to act.
 */
public class SettingContract {

    public interface View2 {
        void openMyPage();

        void doNothing();

        void toggleAboutPanel();

        void openHelp();

        void openAuth();

        void openTransactions();

        void openSafePay();

        void openPayPasswordSetting();

        void toggleNoticePanel();

        void toggleSoundPanel();

        void clearCache();

        void confirmLogout();
    }

    /**
     * One method per clickable row of activity_setting, as its binding calls them.
     */
    public interface Presenter {
        void onItem2Click();

        void onItem3Click();

        void onItem4Click();

        void onItem5Click();

        void onItem6Click();

        void onItem7Click();

        void onItem8Click();

        void onItem9Click();

        void onItem10Click();

        void onItem11Click();

        void onItem13Click();

        void onLogoutClick();
    }
}
