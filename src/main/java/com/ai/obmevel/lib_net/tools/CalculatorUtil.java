/*
 * Drives a countdown on a main-looper Handler: startTimer zeroes count and posts the runnable at
 * once, and each run ticks and reposts itself after 1000 ms until count reaches mDelay, then calls
 * onOver. stopTimer sets requestStop and drops any pending posts.
 */
package com.ai.obmevel.lib_net.tools;

import android.content.Context;
import android.os.Handler;

public class CalculatorUtil {
    public static final int OVER_TIME = 60;
    private Context mContext;
    private Handler handler;
    private int mDelay;
    private OnOverListener mListener;
    private boolean requestStop;
    // Reset by startTimer, so a restart counts down from mDelay again.
    private int count = 0;

    public CalculatorUtil(Context mContext, int mDelay, OnOverListener mListener) {
        this.mContext = mContext;
        handler = new Handler(mContext.getMainLooper());
        this.mDelay = mDelay;
        this.mListener = mListener;

    }

    public void startTimer(){
        requestStop = false;
        count = 0;
        handler.post(runnable);
    }

    public void stopTimer(){
        requestStop = true;
        handler.removeCallbacks(runnable);
    }
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (requestStop) {
                return;
            }
            count++;
            // With mDelay 3, run one ticks 2, run two ticks 1, and run three calls onOver about
            // two seconds after start; an mDelay of 1 or less calls onOver with no tick at all.
            if (count < mDelay) {
                mListener.onTick(mDelay - count);
                handler.postDelayed(runnable, 1000);
            } else {
                mListener.onOver();
            }
        }
    };

    public interface OnOverListener {
        void onTick(int currentTime);

        void onOver();
    }
}
