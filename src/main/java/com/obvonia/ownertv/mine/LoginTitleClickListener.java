/*
 * Click listener that turns the login screen adapter's pager to one fixed page.
 */
package com.obvonia.ownertv.mine;

import android.view.View;

/**
 * A tap on a title of the login screen's indicator shows that page (login or register).
 */
final class LoginTitleClickListener implements View.OnClickListener {
    private final LoginActivity.LoginTitleAdapter adapter;
    private final int index;

    private LoginTitleClickListener(LoginActivity.LoginTitleAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    /**
     * Each title gets its own listener with its index bound; for example, index 1 moves
     * adapter.pager to its second page.
     */
    public static View.OnClickListener create(LoginActivity.LoginTitleAdapter adapter, int index) {
        return new LoginTitleClickListener(adapter, index);
    }

    @Override
    public void onClick(View view) {
        // adapter.pager is read at click time, so a pager assigned after the listener was made is
        // still used.
        adapter.pager.setCurrentItem(index);
    }
}
