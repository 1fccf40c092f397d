// Stands in for the NetEase RTC SDK's engine options (com.netease.nrtc.engine.options.EngineOptions).
package com.netease.nrtc.engine.options;

public class EngineOptions {
}
