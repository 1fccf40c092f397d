// Stands in for the NetEase RTC SDK's video configuration (com.netease.nrtc.video.engine.VideoConfig).
package com.netease.nrtc.video.engine;

public class VideoConfig {
}
