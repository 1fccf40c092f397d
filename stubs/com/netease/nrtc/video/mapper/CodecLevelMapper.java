// Stands in for the NetEase RTC SDK's codec mapper (com.netease.nrtc.video.mapper.CodecLevelMapper): the codec id is its level.
package com.netease.nrtc.video.mapper;

public final class CodecLevelMapper {
    public static int getLevel(int codec) {
        return codec;
    }
}
