// Stand-in for the NetEase IM UI kit fork's BaseMessageActivity: a session screen hosting its MessageFragment.
package com.netease.nim.uikit.session.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.netease.nim.uikit.model.ToolBarOptions;
import com.netease.nim.uikit.session.fragment.MessageFragment;

public abstract class BaseMessageActivity extends AppCompatActivity {
    protected String sessionId;
    private MessageFragment messageFragment;
    private final Handler handler = new Handler();

    protected abstract int getContentViewId();

    protected abstract MessageFragment fragment();

    protected abstract void initToolBar();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        sessionId = getIntent().getStringExtra("account");
        initToolBar();
        messageFragment = fragment();
        getSupportFragmentManager().beginTransaction().replace(messageFragment.getContainerId(), messageFragment).commit();
        setRedPacketClickLister();
        setMessageBg();
    }

    /** Hook of the fork: the screen applies its chat background. */
    public void setMessageBg() {
    }

    /** Hook of the fork: the screen sets the fragment's system red-packet callback. */
    public void setRedPacketClickLister() {
    }

    /** The toolbar's title from the options; its navigation closes the screen. */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        // Unlike the kit's toolbar setup, which also makes the toolbar the activity's action bar
        // and sets a navigation icon, this stub only sets the title and, when asked, a navigation
        // click that calls onBackPressed.
        Toolbar toolbar = findViewById(toolBarId);
        if (options.titleString != null) {
            toolbar.setTitle(options.titleString);
        } else if (options.titleId != 0) {
            toolbar.setTitle(options.titleId);
        }
        if (options.isNeedNavigate) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public <T extends View> T findView(int resId) {
        return findViewById(resId);
    }

    public Handler getHandler() {
        return handler;
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
