// Stand-in for the NetEase NIM UI kit's TimeUtil (with the fork's date members; the kit is not served).
package com.netease.nim.uikit.common.util.sys;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    /** Server time "yyyy-MM-ddTHH:mm:ss..." shown as "yyyy-MM-dd HH:mm"; other text as given. */
    public static String getcDate(String cDate) {
        if (cDate == null || cDate.length() < 16 || cDate.charAt(10) != 'T') {
            return cDate;
        }
        return cDate.substring(0, 10) + " " + cDate.substring(11, 16);
    }

    /** Server time "yyyy-MM-ddTHH:mm:ss..." as its time of day "HH:mm"; other text as given. */
    public static String getcTime(String cDate) {
        return cDate == null || cDate.length() < 16 || cDate.charAt(10) != 'T' ? cDate : cDate.substring(11, 16);
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String secToTime(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** Now as "yyyy-MM-dd HH:mm:ss". */
    public static String parseNowDate() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A post's server time as "刚刚", "N分钟前", "N小时前", "N天前", else its date. */
    public static String getDynamicDate(String cDate) {
        try {
            long minutes = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    .parse(cDate).getTime()) / 60000;
            if (minutes < 1) {
                return "刚刚";
            }
            return minutes < 60 ? minutes + "分钟前" : minutes < 24 * 60 ? minutes / 60 + "小时前"
                    : minutes < 30 * 24 * 60 ? minutes / (24 * 60) + "天前" : cDate.substring(0, 10);
        } catch (ParseException | NullPointerException e) {
            return getcDate(cDate);
        }
    }

    /** A span in milliseconds as hours and minutes, e.g. "2小时30分钟". */
    public static String getElapseTimeForShow(long millis) {
        long minutes = millis / 60000;
        return minutes >= 60 ? minutes / 60 + "小时" + (minutes % 60 > 0 ? minutes % 60 + "分钟" : "") : minutes + "分钟";
    }

    /** A message's time: "HH:mm" today; else "昨天" or "yyyy-MM-dd", with " HH:mm" after it unless abbreviated. */
    public static String getTimeShowString(long millis, boolean abbreviate) {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        String time = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(millis));
        if (millis >= today.getTimeInMillis()) {
            return time;
        }
        String day = millis >= today.getTimeInMillis() - 24 * 3600 * 1000L ? "昨天"
                : new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
        return abbreviate ? day : day + " " + time;
    }
}
