/*
 * Turns counts and timestamps into short display strings. Counts of 10000 or more are shown in 万
 * units with at most one decimal digit, and unread counts are capped at "99+". Timestamps become
 * relative labels (刚刚, minutes, hours or days ago) through getTimeRule, which reads the current
 * time from UtilTime and falls back to UtilTime's MM-dd HH:mm format. String inputs that are
 * empty, null or "null" in any case map to an empty string before any parsing.
 */
package com.obmevel.base.util.data;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class UtilFormat {

    private UtilFormat() {
    }

    private static String rule1(int count) {
        return convertCount(count);
    }

    private static String rule2(long num) {
        return Formatter.splitByComma3Ch(String.valueOf(num));
    }

    public static String formatUnreadCount(int count) {
        // Any count above 99 becomes "99+", so 100 gives "99+". Negative counts are printed as
        // they are.
        return count > 99 ? "99+" : Integer.toString(count);
    }

    /**
     * Zero gives "0", counts below 10000 print as digits, and larger counts go through convert().
     */
    public static String formatLikeNum(int count) {
        String s;
        if (count == 0) {
            s = "0";
        } else {
            StringBuilder sb = new StringBuilder();
            if (count >= 10000) {
                convert(count, sb);
            } else {
                sb.append(count == 0 ? "" : count);
            }
            s = sb.toString();
        }
        return s;
    }

    /**
     * Expresses the count in 万, rounding the thousands digit by the hundreds digit only. For
     * 12345: thousand=2, hundreds digit 3 rounds down, so the result is "1.2万". For 19600:
     * thousand=9, hundreds digit 6 rounds up, tail=10, so head becomes 2 and the result is "2万".
     * For 10000 the tail is 0, giving "1万".
     */
    private static void convert(int count, StringBuilder sb) {
        int thousand = (count % 10000) / 1000;
        int i = (count % 1000) / 100 >= 5 ? 1 : 0;
        int head = count / 10000;
        //千，四舍五入
        int tail = thousand + i;
        if (tail >= 10) {
            head++;
        }
        sb.append(head);
        if (tail > 0 && tail < 10) {
            sb.append(".").append(tail);
        }
        sb.append("万");
    }

    public static String convertCount(String count) {
        // Null or empty input gives "0", and non-numeric text throws NumberFormatException from
        // Integer.valueOf.
        return TextUtils.isEmpty(count) ? "0" : convertCount(Integer.valueOf(count));
    }

    public static String convertCount(int count) {
        StringBuilder sb = new StringBuilder();
        if (count >= 10000) {
            convert(count, sb);
        } else {
            sb.append(count);
        }
        return sb.toString();
    }

    public static String formatCommentDate(String date) {
        return formatDateTime(date);
    }

    public static String formatCommentTime(long time) {
        return formatTime(time);
    }

    public static String formatDateTime(String time) {
        // Expects UtilTime.DEFAULT_DATE_FORMAT text (yyyy-MM-dd HH:mm:ss). Blank or "null" input
        // returns an empty string.
        if (!TextUtils.isEmpty(time) && !"null".equalsIgnoreCase(time)) {
            Date date;
            try {
                date = UtilTime.DEFAULT_DATE_FORMAT.parse(time);
                time = getTimeRule(date.getTime());
            } catch (ParseException e) {
                // On a parse failure the input string is returned unchanged.
                return time;
            }
            return time;
        }
        return "";

    }

    public static String formatTime(String timestamp) {
        return (!TextUtils.isEmpty(timestamp) && !"null".equalsIgnoreCase(timestamp)) ? getTimeRule(timestamp) : "";
    }

    public static String formatTime(long timestamp) {
        return getTimeRule(timestamp);
    }

    protected static String getTimeRule(String timestamp) {
        long timestampLong;
        try {
            timestampLong = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Non-numeric text logs the stack trace and yields an empty string.
            return "";
        }
        return getTimeRule(timestampLong);
    }

    /**
     * Chooses a label by elapsed milliseconds. A timestamp in the future gives a negative interval
     * and so "刚刚". Minutes and hours are truncated, so 90 minutes ago gives 5,400,000 ms, which
     * becomes "1小时前".
     */
    protected static String getTimeRule(long timestamp) {
        StringBuilder sb = new StringBuilder();
        long currentTime = UtilTime.getCurrentTimeInLong();
        long interval = currentTime - timestamp;
        // 1分钟以下
        if (interval < 60 * 1000) {
            sb.append("刚刚");
        } else if (interval < 60 * 60 * 1000) { // 1小时以下
            sb.append(interval / 1000 / 60).append("分钟前");
        } else if (interval < 24 * 60 * 60 * 1000) { // 1天以下
            sb.append(interval / 60 / 60 / 1000).append("小时前");
        } else {
            Calendar old = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            old.setTimeInMillis(timestamp);
            now.setTimeInMillis(currentTime);

            int old_day = old.get(Calendar.DAY_OF_MONTH);
            int old_month = old.get(Calendar.MONTH);
            int old_year = old.get(Calendar.YEAR);

            int now_day = now.get(Calendar.DAY_OF_MONTH);
            int now_month = now.get(Calendar.MONTH);
            int now_year = now.get(Calendar.YEAR);

            int day = now_day - old_day;
            // The day label is used only within the same calendar month. The value is the
            // difference of the day-of-month numbers, not of elapsed days; otherwise the time is
            // formatted as MM-dd HH:mm.
            if ((old_year == now_year) && (old_month == now_month) && (day < 4)) { // 3天以下
                sb.append(day).append("天前");
            } else { // 超过3天
                sb.append(UtilTime.getTime(timestamp, UtilTime.DATE_FORMAT_DATE_TIME));
            }
        }
        return sb.toString();
    }

    /**
     * 返回的是一个时间数组 array[0]:表示年 array[1]:表示月 array[2]:表示日 array[3]:表示时间
     */
    public static String[] timeToArray(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy,M,d,HH:mm:ss");
        // The pattern puts commas only between year, month, day and time, so the split yields four
        // parts. Month and day are not zero-padded.
        String strArray[] = format.format(time).split(",");
        return strArray;
    }
}
