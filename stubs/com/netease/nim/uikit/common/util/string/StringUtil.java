// Stand-in for the NetEase IM UI kit's StringUtil (the kit is not served).
package com.netease.nim.uikit.common.util.string;

public class StringUtil {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
