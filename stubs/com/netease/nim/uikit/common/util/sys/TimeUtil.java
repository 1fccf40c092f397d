// Stand-in for the NetEase NIM UI kit's TimeUtil (fork member getcDate; the kit is not served).
package com.netease.nim.uikit.common.util.sys;

public class TimeUtil {

    /** Server time "yyyy-MM-ddTHH:mm:ss..." shown as "yyyy-MM-dd HH:mm"; other text as given. */
    public static String getcDate(String cDate) {
        if (cDate == null || cDate.length() < 16 || cDate.charAt(10) != 'T') {
            return cDate;
        }
        return cDate.substring(0, 10) + " " + cDate.substring(11, 16);
    }
}
