/*
 * Shows the group-creation input screen and, once the input field reports it is complete, replaces
 * itself with the confirmation screen.
 */
package com.obvonia.ownertv.im.team.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityCreateTeamInputBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class CreateTeamInputActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCreateTeamInputBinding createBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_input);
        setTitle(createBinding.getRoot(), "建群");
        // finish() runs before the next screen starts, so Back from confirmation skips this
        // screen. The entered value s is not passed on.
        createBinding.pwdEdit.setOnInputFinishListener(s -> {
            finish();
            startActivity(new Intent(this, CreateTeamConfirmActivity.class));
        });
    }
}
