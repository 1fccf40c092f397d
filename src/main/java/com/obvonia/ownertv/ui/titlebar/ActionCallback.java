/*
 * One-method listener that receives the tapped title-bar view.
 */
package com.obvonia.ownertv.ui.titlebar;

/**
 * Called when a title-bar action is tapped; the argument is the tapped view.
 */
public interface ActionCallback {
    void callback(Object o);
}
