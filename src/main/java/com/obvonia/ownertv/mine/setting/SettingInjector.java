/*
 * Single-method contract for injecting dependencies into a SettingActivity, implemented by
 * SettingInjectorImpl.
 */
package com.obvonia.ownertv.mine.setting;

public interface SettingInjector {
    void inject(SettingActivity settingActivity);
}
