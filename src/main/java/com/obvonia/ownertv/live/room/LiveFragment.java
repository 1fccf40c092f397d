/*
 * Hosts a video player view that plays the URL given at construction. onCreateView checks storage
 * and camera permissions, inflates the layout, configures the view with a media controller,
 * playback listener, media type, decoder and background-pause options, then starts playback right
 * away. The binding created there is shared by every later method: the controller's shown callback
 * hides the loading overlay, onPause and onResume pause and restart playback, and onDestroy
 * releases the player.
 */
package com.obvonia.ownertv.live.room;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.FragmentLiveBinding;
import com.obvonia.ownertv.ui.fragment.BaseFragment;
import com.netease.neliveplayer.NELivePlayer;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment {
    /**
     * When true, onPause pauses and onResume restarts playback; the same flag is also passed to
     * the view.
     */
    private boolean pauseInBackground = true;
    private boolean hardwareDecoder = true;
    /**
     * 直播和回放
     */
    private String mediaType = "livestream";
    /**
     * Set only by the two-argument constructor and passed to setVideoPath in onCreateView.
     */
    private String videoPath;

    private FragmentLiveBinding binding;
    /**
     * Handed to the view in onCreateView; null when the no-argument constructor is used.
     */
    NEVideoView.PlaybackListener playbackListener;
    private NEMediaController mediaController;

    public LiveFragment() {
    }

    public LiveFragment(String url, NEVideoView.PlaybackListener playbackListener) {
        this.videoPath = url;
        this.playbackListener = playbackListener;
    }

    /**
     * Dereferences binding, so it must be called only after onCreateView has run; the given mode
     * replaces the mode 1 set there.
     */
    public void setScalingMode(int mode) {
        if (binding.videoView != null) {
            binding.videoView.setVideoScalingMode(mode);
        }
    }

    /**
     * 显示回调
     */
    NEMediaController.OnShownListener shownListener = new NEMediaController.OnShownListener() {

        @Override
        public void onShown() {
            // The loading overlay stays visible until the controller is first shown.
            binding.llLoading.setVisibility(View.GONE);
            // redraw the video view once the loading view is gone
            binding.videoView.invalidate();
        }
    };

    /**
     * 隐藏回调
     */
    NEMediaController.OnHiddenListener hiddenListener = new NEMediaController.OnHiddenListener() {

        @Override
        public void onHidden() {
        }
    };

    private boolean permissionGranted = false;
    /**
     * Matches the literal case 100 in onRequestPermissionsResult.
     */
    private final int requestCode = 100;

    /**
     * 检查并申请存储和相机权限
     *
     * @return 权限是否已全部授予
     */
    private boolean checkPermissions() {
        // Runtime permission requests exist only from Android M; on older versions the method
        // returns true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            // All missing permissions go out in one request and the method returns false; the
            // answer arrives in onRequestPermissionsResult.
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[0]),
                        requestCode);
                return false;
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The result is stored but does not gate setup; playback below starts either way.
        permissionGranted = checkPermissions();
        binding = FragmentLiveBinding.inflate(inflater, container, false);
        // Buffer strategy depends on media type: "livestream" uses 1, anything else uses 3.
        if (mediaType.equals("livestream")) {
            binding.videoView.setBufferStrategy(1);
        } else {
            binding.videoView.setBufferStrategy(3);
        }
        OwnerTVApp.log("videoPath------------->", videoPath);
        mediaController = new NEMediaController(getActivity());
        binding.videoView.setMediaController(mediaController);
        binding.videoView.setPlaybackListener(playbackListener);
        binding.videoView.setMediaType(mediaType);
        binding.videoView.setHardwareDecoder(hardwareDecoder);
        binding.videoView.setPauseInBackground(pauseInBackground);
        binding.videoView.setVideoPath(videoPath);
        binding.videoView.setLogLevel(8);
        binding.videoView.setVideoScalingMode(1);
        binding.videoView.requestFocus();
        // Playback starts as soon as the view is created, so the first onResume finds it already
        // playing.
        binding.videoView.start();
        binding.videoView.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(NELivePlayer neLivePlayer) {
            }
        });
        mediaController.setOnShownListener(shownListener);
        mediaController.setOnHiddenListener(hiddenListener);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The player is released before the fragment finishes destroying.
        binding.videoView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (pauseInBackground) {
            binding.videoView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 100: {
                // An empty result array leaves permissionGranted unchanged.
                if (grantResults.length == 0) {
                    return;
                }
                // A single denied permission returns early, so the flag becomes true only when
                // every requested permission is granted.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                }
                permissionGranted = true;
            }
        }
    }

    @Override
    public void onResume() {
        if (pauseInBackground) {
            // The isPlaying check avoids a second start call when playback is already running, for
            // example on the first resume after onCreateView.
            if (!binding.videoView.isPlaying())
                binding.videoView.start();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
