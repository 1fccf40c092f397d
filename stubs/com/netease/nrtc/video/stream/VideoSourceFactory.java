// Stands in for the NetEase RTC SDK's video source factory (com.netease.nrtc.video.stream.VideoSourceFactory).
package com.netease.nrtc.video.stream;

import android.content.Context;

import com.netease.nrtc.engine.options.EngineOptions;
import com.netease.nrtc.video.engine.VideoConfig;

public final class VideoSourceFactory {
    public static VideoSource create(Context context, EngineOptions options, VideoConfig config) {
        return new VideoSource();
    }
}
