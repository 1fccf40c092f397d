/*
 * Records up to 60 seconds of camera video through MagicEngine and shows a progress bar and time
 * labels. The recording flag changes only in toggleRecording. Starting schedules a one-second
 * Timer whose task counts elapsedSeconds and hands each value to progressHandler for the UI.
 * Stopping cancels the timer and the camera recording. Button listeners in this package read
 * binding and camera directly and call toggleRecording or applyFileName. onDestroy stops a running
 * take before dropping pending handler messages.
 */
package com.obvonia.ownertv.live.record;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ActivityVideoRecordingBinding;
import com.obvonia.ownertv.ui.activity.BaseActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.seu.magicfilter.MagicEngine;
import com.seu.magicfilter.utils.MagicParams;
import com.seu.magicfilter.widget.MagicCameraView;

import java.util.Timer;
import java.util.TimerTask;

public class RecordActivity extends BaseActivity {
    /**
     * Read by the package's listeners to switch between the recording and finish layouts.
     */
    ActivityVideoRecordingBinding binding;
    int elapsedSeconds;
    Timer timer;
    MagicEngine camera;
    /**
     * Built once from the current time in ms, so every take in this activity instance uses the
     * same name.
     */
    private String fileName = "owner" + System.currentTimeMillis() + ".mp4";//视频名称，格式自定义

    /**
     * Created on the main thread with the activity, so its looper is the main one. It sets the bar
     * and both labels from the seconds under the time key.
     */
    Handler progressHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            int mProgress = msg.getData().getInt("time");
            binding.pbRecordProgress.setProgress(mProgress);
            OwnerTVApp.log("time------>", mProgress + "");

            binding.tvRecordTime.setText(TimeUtil.secToTime(mProgress));
            binding.tvRecordStarttime.setText(TimeUtil.secToTime(mProgress));
            super.dispatchMessage(msg);
        }
    };

    private boolean recording = false;


    private void bindClickListeners() {
        binding.ivRecordPause.setOnClickListener(StartRecordListener.create(this));

        //总时长和时间轴
        binding.pbRecordProgress.setMax(60);
        binding.tvRecordEndtime.setText("01:00");

        //切换摄像头
        binding.btnExchangeCamera.setOnClickListener(SwitchCameraListener.create(this));
        //取消录制
        binding.btnCancel.setOnClickListener(ExitRecordListener.create(this));
        //结束录制
        binding.btnRecord.setOnClickListener(StopRecordListener.create(this));
        //删除
        binding.btnDelete.setOnClickListener(CancelRecordListener.create(this));
        //确认录制完成
        binding.btnOk.setOnClickListener(ConfirmRecordListener.create(this));
    }

    /**
     * Sets the library-wide video name and then toggles; the stop button calls this, so during a
     * take it ends the recording.
     */
    final void applyFileName() {
        MagicParams.videoName = fileName;
        toggleRecording();
    }

    /**
     * Flips recording. On stop, the timer is cancelled and nulled before stopRecord; on start, a
     * new timer runs before startRecord.
     */
    final void toggleRecording() {
        if (recording) {
            timer.cancel();
            timer = null;
            camera.stopRecord();
        } else {
            startTimer();
            camera.startRecord();
        }
        recording = !recording;
    }

    private void startTimer() {
        // Counts from 0. The task runs at once and then every 1000 ms. Example: ticks post 1
        // through 60; on the 61st tick elapsedSeconds is 61, which is over 60, so the take is
        // toggled off instead of posting.
        elapsedSeconds = 0;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                elapsedSeconds++;

                if (elapsedSeconds > 60) {
                    toggleRecording();
                } else {
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putInt("time", elapsedSeconds);
                    msg.setData(data);
                    progressHandler.sendMessage(msg);
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_recording);

        camera = new MagicEngine.Builder()
                .setVideoName(fileName)
                .build((MagicCameraView) findViewById(R.id.glsurfaceview_camera));
        camera.setBeautyLevel(5);

        bindClickListeners();

    }


    @Override
    protected void onDestroy() {
        // Stops a running take so the timer and camera recording end with the screen.
        if (recording) {
            toggleRecording();
        }
        // Drops queued progress messages so none update views after destroy.
        progressHandler.removeCallbacksAndMessages(null);
        if (binding != null) {
        }
        super.onDestroy();
    }
}
