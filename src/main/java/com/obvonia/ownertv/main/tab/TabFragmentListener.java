/*
 * Callback that receives a TabFragment of type T through onFragmentAttached.
 */
package com.obvonia.ownertv.main.tab;

/**
 * TabFragment 初始化
 */
public interface TabFragmentListener<T extends TabFragment> {
    void onFragmentAttached(T fragment);
}
