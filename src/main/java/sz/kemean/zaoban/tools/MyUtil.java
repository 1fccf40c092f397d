/*
 * Static helpers for display text and input checks: two-decimal money strings, clock-style
 * durations, fail-soft integer parsing, an age check and pulling links out of chat text. Toasts,
 * the network check and dimension lookups all go through CatLitterTrayApp.getApp(), so they only
 * work once the application object exists.
 */
package sz.kemean.zaoban.tools;

import android.support.annotation.DimenRes;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sz.kemean.zaoban.application.CatLitterTrayApp;

public class MyUtil
{

    private static final String TAG = MyUtil.class.getSimpleName();

    public static String fSex(boolean isMale)
    {
        return isMale ? "男" : "女";
    }

    /**
     * Falls back to defaultString for null or "", but a string of spaces counts as content and is
     * returned as is.
     */
    public static String fString(String content, String defaultString)
    {
        return !TextUtils.isEmpty(content) ? content : defaultString;
    }

    /**
     * Pads or cuts a numeric string to two decimals without rounding: "12" gives "12.00", "12.5"
     * gives "12.50", "12.345" gives "12.34", "12." stays "12.", and null gives "".
     */
    public static String stringToDouble(String msg)
    {
        String userMoney = "";
        if (msg != null)
        {
            if (msg.contains("."))
            {
                if (msg.length() == msg.indexOf(".") + 2)
                {
                    userMoney = msg + "0";
                }
                else if (msg.length() > msg.indexOf(".") + 2)
                {
                    userMoney = msg.substring(0, msg.indexOf(".") + 3);
                }
                else
                {
                    userMoney = msg;
                }
            }
            else
            {
                userMoney = msg + ".00";
            }
        }
        return userMoney;
    }

    public static void showToast(CharSequence message)
    {
        Toast.makeText(CatLitterTrayApp.getApp().getBaseContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Also shows a toast when offline, so callers only need to stop on false.
     */
    public static boolean isNetAvailable()
    {
        boolean isAvailable = NetworkUtil.isNetAvailable(CatLitterTrayApp.getApp().getBaseContext());
        if (!isAvailable)
        {
            showToast("网络连接失败，请检查你的网络设置");
        }
        return isAvailable;
    }

    /**
     * Any failure, including null, non-digits or a value beyond int range, yields 0, which callers
     * cannot tell apart from a real "0".
     */
    public static int parseInt(String content)
    {
        int number = 0;
        try
        {
            number = Integer.parseInt(content);

        }
        catch(Exception e)
        {

        }
        return number;
    }

    /**
     * getDimension returns the resource value already converted to pixels for the screen density,
     * and ScreenUtil then turns that into sp.
     */
    public static int px2sp(@DimenRes int dim)
    {
        float value = CatLitterTrayApp.getApp().getBaseContext().getResources().getDimension(dim);
        return ScreenUtil.px2sp(value);
    }

    /**
     * Accepts 18 to 99 inclusive; blank or non-numeric input parses to 0 and so is rejected.
     */
    public static boolean isLegalAge(EditText editText)
    {
        boolean isLegal = false;
        int age = parseInt(editText.getText().toString().trim());
        if (age < 100 && age >= 18)
        {
            isLegal = true;
        }
        return isLegal;
    }

    /**
     * Uses the default locale, so the decimal separator can differ by device; with grouping off,
     * 12345.6 gives "12345.6", not "12,345.6".
     */
    public static String formatDouble(double d)
    {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);
        return nf.format(d);
    }

    public static String toUtf8(String str)
    {
        String result = "";
        try
        {
            result = new String(str.getBytes("UTF-8"), "UTF-8");
        }
        catch(UnsupportedEncodingException e)
        {
            e.printStackTrace();
            CatLitterTrayApp.LogInfo(TAG, "toUtf8:" + e.getMessage());
        }
        return result;
    }

    public static boolean isWebUrl(String urls)
    {
        String regex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(urls);
        boolean isUrl = false;
        if (m.matches())
        {
            isUrl = true;
        }
        return isUrl;
    }

    public static String getWebUrl(String str)
    {
        String url = "";
        String regex =
                "(http://|ftp://|https://|www){0,1}[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr)[^\u4e00-\u9fa5\\s]*";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);

        while (m.find())
        {
            //保留最后一个匹配
            url = m.group(0);
        }
        return url;

    }

    public static String getWebUrlCompatible(String str)
    {
        String url = "";
        String code = "http";
        if (str.contains(code) && str.length() > str.lastIndexOf(code))
        {
            url = str.substring(str.lastIndexOf(code), str.length());
        }
        return url;
    }

    public static String getFriendTextContent(String msg)
    {
        String content = msg;
        if (!TextUtils.isEmpty(msg) && msg.contains("http") && msg.lastIndexOf("http") > 0)
        {
            content = msg.substring(0, msg.lastIndexOf("http"));
        }
        return content;
    }

    /**
     * 毫秒数转时间（格式 00:00）
     */
    public static String formatDuring(long mss)
    {
        if (mss <= 0)
        {
            return "00:00";
        }
        long days = mss / (1000 * 60 * 60 * 24);
        long hours = (mss % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        String msg;
        if (hours > 0)
        {
            msg = fTime(hours) + ":" + fTime(minutes) + ":" + fTime(seconds);
        }
        else
        {
            msg = fTime(minutes) + ":" + fTime(seconds);
        }
        return msg;
    }

    /**
     * Pads only single digits, so 5 gives "05" while 123 stays "123".
     */
    public static String fTime(long time)
    {
        String msg = time + "";
        if (time < 10)
        {
            msg = "0" + msg;
        }
        return msg;
    }

}
