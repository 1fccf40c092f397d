/*
 * Screen whose creation only runs the base activity's setup and sets no layout or listeners of its
 * own.
 */
package com.obvonia.ownertv.im.team.activity;

import android.os.Bundle;

import com.obvonia.ownertv.ui.activity.BaseActivity;

public class CreateGroupContactActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
