package com.obvonia.ownertv.mine.tab;

/**
 * Receives a text result (e.g. a picked picture's path).
 */
public interface OnStringResultListener {
    void onResult(String text);
}
