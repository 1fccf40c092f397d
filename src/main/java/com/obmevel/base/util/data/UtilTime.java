/*
 * Collects date helpers around a set of shared static SimpleDateFormat patterns. The getTime
 * overloads format epoch milliseconds, using DEFAULT_DATE_FORMAT when no format is given. The
 * strTo* and strDateTo* helpers parse text back, and each has its own failure value: null, 0 or
 * the current time. The week, month and day-difference helpers read calendar fields from
 * epoch-millisecond or "yyyy-MM-dd..." strings. The private constructor throws AssertionError, so
 * the class is never instantiated.
 */
package com.obmevel.base.util.data;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class UtilTime {
    /**
     * Five minutes, in milliseconds.
     */
    public static final long MIN_LOAD_INTERVAL = 5 * 60 * 1000;

    /**
     * These static formatters are one instance each, used by every caller in the process.
     */
    public static final SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat LIVE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_ACT = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat DATE_FORMAT_SHORT_DATE = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_DYNAMIC = new SimpleDateFormat("ddMM月");
    public static final SimpleDateFormat DATE_FORMAT_DATE_TIME = new SimpleDateFormat("MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_TIME = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_FOR_NEWS = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_FOR_SCHEDULE = new SimpleDateFormat("MM.dd");
    public static final SimpleDateFormat DATE_FORMAT_FOR_SCHEDULE_SHORT = new SimpleDateFormat("MM-dd");
    public static final SimpleDateFormat DATE_FORMAT_NO_SECEND = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat DATE_FORMAT_WITH_SEPERATE = new SimpleDateFormat("MM/dd");

    private UtilTime() {
        throw new AssertionError();
    }

    public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
        // A null format falls back to DEFAULT_DATE_FORMAT.
        return (dateFormat == null ? DEFAULT_DATE_FORMAT : dateFormat).format(new Date(timeInMillis));
    }

    public static String getTime(String timeInMillis, SimpleDateFormat dateFormat) {

        if (timeInMillis == null) {
            return null;
        }

        long time;
        try {
            time = Long.parseLong(timeInMillis);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Unparsable text formats the current time instead. Only null returns null.
            time = System.currentTimeMillis();
        }
        return getTime(time, dateFormat);
    }

    public static String getTime(long timeInMillis) {
        return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
    }

    public static long getCurrentTimeInLong() {
        return System.currentTimeMillis();
    }

    public static String getCurrentTimeInString() {
        return getTime(getCurrentTimeInLong());
    }

    public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
        return getTime(getCurrentTimeInLong(), dateFormat);
    }

    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("ddMM月");
        ParsePosition pos = new ParsePosition(0);
        // The ParsePosition form of parse returns null on failure instead of throwing.
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * Returns null on a parse failure.
     */
    public static Date strToDate(String str, SimpleDateFormat format) {
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String dateToStr(Date date, SimpleDateFormat dateFormat) {
        return dateFormat.format(date);
    }

    public static String strDateToShortStr(String str) {
        Date date = strToDate(str, DEFAULT_DATE_FORMAT);
        // Reformats yyyy-MM-dd HH:mm:ss text as yyyyMMdd, and gives null if the input doesn't
        // parse.
        String strResult = date == null ? null : dateToStr(date, DATE_FORMAT_SHORT_DATE);
        return strResult;
    }

    public static String strDateToDynamicsTime(String str) {
        Date date = strToDate(str, DEFAULT_DATE_FORMAT);
        // Reformats the same input with DATE_FORMAT_DATE_DYNAMIC, and gives null if parsing fails.
        String strResult = date == null ? null : dateToStr(date, DATE_FORMAT_DATE_DYNAMIC);
        return strResult;
    }

    public static String getWeek(String time) {
        String s;
        if (time == null) {
            s = null;
        } else {
            Calendar calendar = Calendar.getInstance();
            // The argument is epoch milliseconds as text; null returns null and non-numeric text
            // throws NumberFormatException.
            calendar.setTimeInMillis(Long.parseLong(time));
            // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which matches the
            // cases below.
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            s = null;
            switch (weekday) {
                case 1:
                    s = "周日";
                    break;
                case 2:
                    s = "周一";
                    break;
                case 3:
                    s = "周二";
                    break;
                case 4:
                    s = "周三";
                    break;
                case 5:
                    s = "周四";
                    break;
                case 6:
                    s = "周五";
                    break;
                case 7:
                    s = "周六";
                    break;
            }
        }
        return s;
    }


    public static String getMonth(String time) {

        String strMonth = "";

        // Reads characters 5–6 as the month, as in "yyyy-MM...". Shorter strings throw, and a
        // month outside 1–12 gives just "月".
        int month = Integer.valueOf(time.substring(5, 7));
        switch (month) {
            case 1:
                strMonth = "一";
                break;
            case 2:
                strMonth = "二";
                break;
            case 3:
                strMonth = "三";
                break;
            case 4:
                strMonth = "四";
                break;
            case 5:
                strMonth = "五";
                break;
            case 6:
                strMonth = "六";
                break;
            case 7:
                strMonth = "七";
                break;
            case 8:
                strMonth = "八";
                break;
            case 9:
                strMonth = "九";
                break;
            case 10:
                strMonth = "十";
                break;
            case 11:
                strMonth = "十一";
                break;
            case 12:
                strMonth = "十二";
                break;
        }

        return strMonth + "月";

    }

    public static int getDayDec(String dynamicTime) {
        // This value stays -2 if parsing fails.
        int dec = -2;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(dynamicTime);

            Date now = new Date();
            // Formatting and reparsing today drops the time of day, so both dates sit at midnight
            // and the difference counts whole days. A date two days ahead gives 2, and yesterday
            // gives -1.
            now = sdf.parse(sdf.format(now));

            long sl = date.getTime();
            long el = now.getTime();
            long ei = sl - el;
            long time = ei / (1000 * 60 * 60 * 24);

            dec = (int) time;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dec;

    }

    public static long strToLongTime(String strTime, SimpleDateFormat dateFormat) {
        long time = 0;
        try {
            // Returns 0 if the text doesn't parse.
            time = dateFormat.parse(strTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String getFormatTime(String time, DateFormat dateFormat) {
        return getTime(Long.parseLong(time));
    }

    public static boolean isFuture(String year, String month, String day) {
        boolean flag = false;
        Calendar calendar = Calendar.getInstance();
        int now_year = calendar.get(Calendar.YEAR);
        int now_month = calendar.get(Calendar.MONTH);
        int now_day = calendar.get(Calendar.DATE);
        // Only a year equal to the current year can return true; any other year returns false.
        if (("" + now_year).equals(year)) {
            // Calendar.MONTH is zero-based, so 1 is added to compare against the one-based month
            // string. Non-numeric month or day text throws NumberFormatException.
            if (Integer.parseInt(month) > now_month + 1) {
                flag = true;
            } else if (Integer.parseInt(month) == now_month + 1 && Integer.parseInt(day) > now_day) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }
}
