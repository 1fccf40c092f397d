/*
 * Single-method callback that hands back one string result.
 */
package com.obvonia.ownertv.mine.tab;

/**
 * Receives a text result, e.g. the path of a picture deleted in the big-image view.
 */
public interface OnStringResultListener {
    void onResult(String text);
}
