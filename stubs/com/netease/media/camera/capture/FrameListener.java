// Stands in for the NetEase camera library's captured-frame listener (com.netease.media.camera.capture.FrameListener).
package com.netease.media.camera.capture;

public interface FrameListener {
}
