/*
 * Share screen that inflates activity_video_share, titles it with the share_record string, and
 * shows a right-side done button wired to ShareBackListener, which closes the screen.
 */
package com.obvonia.ownertv.live.record;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ActivityVideoShareBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class ShareRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVideoShareBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_video_share);
        setTitle(binding.getRoot(), getString(R.string.share_record));
        setRightButtonVisible(binding.getRoot(), getString(R.string.done), 0, ShareBackListener.create(this));
    }

}
