/*
 * Callback through which TabFragment.onAttach passes its argument tag, which may be null.
 */
package com.obvonia.ownertv.main.tab;

/**
 * tab fragment中tag处理
 */

public interface TabTagListener {
    void onTagChanged(String tag);
}
