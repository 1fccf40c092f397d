/*
 * Hosts a phone live room for a viewer. It reads the video path from the launching intent, plays
 * it in a LiveFragment placed in video_container, and overlays PhoneLiveFanInteractFragment in
 * interact_container.
 */
package com.obvonia.ownertv.live.room.phonelive;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PhoneLiveFanBinding;
import com.obvonia.ownertv.live.room.LiveFragment;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class PhoneLiveFanActivity extends BaseActivity {

    private final String logTag = PhoneLiveFanActivity.class.getSimpleName();
    private PhoneLiveFanBinding binding;
    private LiveFragment videoFragment;
    private PhoneLiveFanInteractFragment interactFragment;
    private String videoPath;

    /**
     * Called by the interaction fragment's closeRoom after it has hidden the keyboard.
     */
    public void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_live_fan);
        // MaintainListFragment sets this extra from the entry's description; it is null if the
        // extra is absent.
        videoPath = getIntent().getStringExtra("BUNDLE_VIDEO_PATH");
        Log.e(logTag, "videoPath:" + videoPath);

        videoFragment = new LiveFragment(videoPath, null);
        interactFragment = new PhoneLiveFanInteractFragment();

        replaceFragment(R.id.video_container, videoFragment);
        replaceFragment(R.id.interact_container, interactFragment);
    }

}
