/*
 * Plays a recorded video from the url extra in a GiraffePlayer and reports the play for the id
 * extra through FollowPresenter. The close and share buttons get this package's listeners, and
 * onDestroy hands teardown to the player.
 */
package com.obvonia.ownertv.live.record;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityRecordPlayBinding;
import com.obvonia.ownertv.giraffeplayer.GiraffePlayer;
import com.obvonia.ownertv.live.presenter.FollowPresenter;
import com.obvonia.ownertv.ui.activity.BaseActivity;

public class RecordVideoPlayActivity extends BaseActivity {
    String url;
    GiraffePlayer player;
    String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        videoId = getIntent().getStringExtra("id");
        ActivityRecordPlayBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_record_play);
        binding.closeButton.setOnClickListener(PlayBackListener.create(this));
        binding.shareButton.setOnClickListener(SharePlayListener.create(this));

        player = new GiraffePlayer(this);
        OwnerTVApp.log("--------->", "url:" + url);
        player = new GiraffePlayer(this);
        // Retry time, nav icon, 16:9 scale and windowed mode are all set before play(url) starts
        // the stream.
        player.setDefaultRetryTime(60000);
        player.setShowNavIcon(false);
        player.setScaleType("16:9");
        player.setFullScreenOnly(false);
        player.play(url);

        FollowPresenter presenter = new FollowPresenter(this);
        presenter.reportPlay(videoId);
    }


    @Override
    protected void onDestroy() {
        // Releases the player before the activity's own teardown.
        player.onDestroy();
        super.onDestroy();
    }
}
