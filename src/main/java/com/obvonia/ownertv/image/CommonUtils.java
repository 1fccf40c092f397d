/*
 * Holds static helpers shared across the app. They format text (prices, durations, tail digits,
 * labels), read the current account from the app database, persist account fields and column lists
 * in Preferences, and test or extract URLs. The account readers wait for the first emission of the
 * account stream and fall back to "" on any failure, so isLogin, isCurrentPassport and
 * buildNewsUrl treat that case as logged out. saveColumnData and getTabColumnData use the same
 * tab-to-key mapping and a Gson JSON form, and getCheckedColumns and clearColumnData build on that
 * stored data.
 */
package com.obvonia.ownertv.image;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.obvonia.lib_data.entity.AccountEntity;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.im.config.preference.Preferences;
import com.obvonia.ownertv.live.search.SearchResponse;
import com.obvonia.ownertv.ui.photopicker.utils.PhotoFileUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    private static final String TAG = CommonUtils.class.getSimpleName();

    //取出配置的sp
    public static int dimenToSp(int dimenId) {
        Context con = OwnerTVApp.getInstance().getBaseContext();  //直接取的Application的BaseContext

        Resources resources = con.getResources();
        // getDimension returns the value in pixels, scaled for the device; px2sp then converts it
        // back to an int sp value.
        float dimension = resources.getDimension(dimenId);
        int px2sp = ScreenUtil.px2sp(dimension);
        return px2sp;
    }

    //临时图片目录
    public static String getTempImagePath(Context context) {
        return PhotoFileUtils.getDirPath(context, "/image/TEMP");
    }

    public static String formatPathArgs(String source, boolean tokened, Object... args){
        // Adds one positional placeholder per argument, so ("user", false, 5, "a") becomes
        // "user/%1$s/%2$s", which formats to "user/5/a". The source is itself used as the format
        // string, so any '%' in it is read as a format specifier.
        for (int i = 0, c = args.length; i < c; i++) {
            source += "/%" + (i + 1) + "$s";
        }

        String res = String.format(source, args);

        String token = "/" + getToken();

        // When tokened is true the current token is appended as a last path segment, for example
        // "user/5/a/" followed by the token. An empty token leaves a trailing "/".
        if (tokened) {

            res = res + token;
        }

        return res;
    }

    //在这里统一使用
    public static String getToken(){
        String token = "";
        try {

            // blockingFirst blocks the calling thread until the account stream emits. Any
            // exception along this chain is logged and the method returns "".
            token = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getToken();
        } catch (Exception e) {

            OwnerTVApp.log(TAG, e.getMessage());
        }

        return token;
    }

    public static boolean isCurrentPassport(String passportId){
        String userId = getPassportId();

        // An empty or null id never matches, so when no one is logged in (getPassportId returns
        // "") the result is always false.
        return !TextUtils.isEmpty(passportId) && passportId.equals(userId);
    }

    //在这里统一使用
    public static String getPassportId(){
        String passportId = "";
        try {

            // Follows the same lookup and failure handling as getToken, so a failed read yields
            // "".
            passportId = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst().getPassportId();
        } catch (Exception e) {

            OwnerTVApp.log(TAG, e.getMessage());
        }

        return passportId;
    }

    //格式尾号
    public static String formatTailNumber(String source) {

        if (source == null) {
            return "";
        }

        String res = "尾号";

        // Keeps only the last four characters: "abcdef" becomes "尾号cdef". Shorter input is kept
        // whole, so "12" becomes "尾号12".
        if (source.length() >= 4) {

            res += source.substring(source.length() - 4, source.length());
        }
        else{

            res += source;
        }

        return res;
    }

    //格式化签名
    public static String formatLocationAndJob(SearchResponse.SearchItem searchItem){

        // Each empty or null field is replaced by its fallback text, and the parts are joined with
        // middle dots into the form "·city·job".
        return "·" + firstNonEmpty(searchItem.getCity(), "暂无位置") + "·" + firstNonEmpty(searchItem.getJob(), "暂无职位");
    }

    //格式化性别
    public static String getSexText(boolean sex){
        return sex ? "男" : "女";
    }

    public static String formatNumberNoGrouping(double number){
        // The default-locale formatter keeps at most three fraction digits, so 1234567.891 gives
        // "1234567.891" with no grouping separators and 1.23456 gives "1.235".
        NumberFormat numFormat = NumberFormat.getInstance();
        numFormat.setGroupingUsed(false);
        return numFormat.format(number);
    }

    //格式化两位小数
    public static String formatPrice(String price){
        if(price == null)
            return "";

        // Works on the string, not the number. "3.5" is padded to "3.50" and "3.456" is cut to
        // "3.45" without rounding. "3." has neither one nor several digits after the point, so it
        // is returned unchanged.
        if(price.contains(".")){

            if(price.length() == price.indexOf(".") + 2)
                price += "0";
            else if(price.length() > price.indexOf(".") + 2)
                price = price.substring(0, price.indexOf(".") + 3);
        }
        else{

            // Input with no decimal point, such as "3", becomes "3.00".
            price += ".00";
        }

        return price;
    }

    //显示Toast
    public static void showToast(CharSequence text) {

        // Uses the application base context, so this works without an Activity and from any
        // screen.
        Toast.makeText(OwnerTVApp.getInstance().getBaseContext(), text, Toast.LENGTH_SHORT).show();
    }


    /**
     * 显示设置VIP图标
     * @param vipIv
     * @param vipLevel true为vip，false为普通
     */
    public static void setVipIcon(ImageView vipIv, boolean vipLevel){

        if(vipIv != null){
            vipIv.setImageResource(vipLevel ? R.mipmap.vip : R.mipmap.ic_vip_f);
        }
    }

    public static void saveAccount(AccountEntity account) {

        // Each field is stored separately under a fixed key, and the approval state is stored as
        // an int. The account must be non-null.
        Preferences.saveString("KEY_USER_PASSPORT_ID", account.getPassportId());
        Preferences.saveString("KEY_USER_NICK", account.getNickname());
        Preferences.saveString("KEY_USER_HEAD", account.getHeadPath());//头像地址
        Preferences.saveString("KEY_USER_SEX", account.getSex());//性别
        Preferences.saveString("KEY_USER_SIGN", account.getProfile());//签名
        Preferences.saveString("KEY_USER_TOKEN", account.getToken());
        Preferences.saveString("KEY_USER_TVNO", account.getTvNo());
        Preferences.saveString("KEY_USER_MONEY", account.getMoney());
        Preferences.saveInt("KEY_USER_ID_AUTH_STATE", account.getApprovState());
    }

    public static String padTwoDigits(long value){
        String format = "" + value;

        // Single digits get a leading zero, so 7 becomes "07", while 123 stays "123".
        if (value < 10){

            format = "0" + format;
        }

        return format;
    }

    //返回长度大于0的String
    public static String firstNonEmpty(String first, String second){

        String finalVal = second;

        // A null or empty first value falls back to second.
        if (!TextUtils.isEmpty(first)) {

            finalVal = first;
        }

        return finalVal;
    }

    //格式化毫秒
    public static String formatDuration(long time){
        String duration = "00:00";

        if (time <= 0){

            return duration;
        }

        // Hours are taken within one day, so the result wraps past 24 hours: 90,000,000 ms (25 h)
        // gives "01:00:00". By contrast, 3,725,000 ms gives "01:02:05" and 65,000 ms gives
        // "01:05".
        long days = time / (1000 * 60 * 60 * 24);
        long hours = (time % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (time % (1000 * 60 * 60)) / (1000 * 60);

        long seconds = (time % (1000 * 60)) / 1000 ;


        if (hours > 0) {

            duration = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }
        else{

            duration = padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
        }

        return duration;
    }

    public static int parseIntSafe(String txt){
        int d = 0;
        // Any parse failure, including null, non-numeric or out-of-range text, leaves the result
        // at 0.
        try {
            d = Integer.parseInt(txt);
        }
        catch (Exception e){}

        return d;
    }

    public static boolean isValidAge(EditText editText){
        int someAge = CommonUtils.parseIntSafe(editText.getText().toString().trim());

        // Accepts 18 through 99. Blank or non-numeric input parses to 0 and is rejected.
        return someAge < 100 && someAge >= 18;
    }

    public static String toUtf8(String str) {
        String strSet = "UTF-8";
        String result = "";
        try {
            // Encodes to UTF-8 bytes and decodes them back with the same charset. If the charset
            // lookup fails, the method returns "".
            result = new String(str.getBytes(strSet), strSet);
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
            OwnerTVApp.log(TAG, "toUtf8:" + e.getMessage());
        }

        return result;
    }

    /**
     * 保存当前栏目内容
     * @param tabIndex 1或2，其他值按1处理
     * @param result
     */
    public static void saveColumnData(int tabIndex, ArrayList<ClassEntity.ClassifyContent> result){

        String key = "KEY_COLUMN_JSON_DATA_TAB1";

        // Any index other than 2 keeps the TAB1 key. getTabColumnData must use the same mapping or
        // saved data will not be found.
        if (tabIndex == 1){

            key = "KEY_COLUMN_JSON_DATA_TAB1";
        }
        else if (tabIndex == 2){

            key = "KEY_COLUMN_JSON_DATA_TAB2";
        }

        Gson gson = new GsonBuilder().enableComplexMapKeySerialization().create();// 创建一个能序列化复杂的map的Gson

        Preferences.saveString(key, gson.toJson(result));
    }

    public static ArrayList<ClassEntity.ClassifyContent> getTabColumnData(int tabIndex){
        String key = "KEY_COLUMN_JSON_DATA_TAB1";

        if (tabIndex == 1){

            key = "KEY_COLUMN_JSON_DATA_TAB1";
        }
        else if (tabIndex == 2){

            key = "KEY_COLUMN_JSON_DATA_TAB2";
        }

        // When nothing is stored, or the key was cleared to "" by clearColumnData, the empty list
        // created below is returned.
        String fromData = Preferences.getString(key);

        Type listType = new TypeToken<ArrayList<ClassEntity.ClassifyContent>>() {}.getType();

        ArrayList<ClassEntity.ClassifyContent> results = new ArrayList<>();

        if (!TextUtils.isEmpty(fromData)) {

            try {

                Gson gson = new Gson();

                // If parsing throws, the assignment never happens and the empty list is returned.
                results = gson.fromJson(fromData, listType);
            } catch (Exception e) {

                e.printStackTrace();
                OwnerTVApp.log(TAG, "getTabColumnData:" + e.getMessage());
            }
        }

        return results;
    }

    //清除栏目缓存
    public static void clearColumnData(){

        Preferences.saveString("KEY_COLUMN_JSON_DATA_TAB1", "");
        Preferences.saveString("KEY_COLUMN_JSON_DATA_TAB2", "");
    }

    //栏目已选择集合
    public static ArrayList<ClassEntity.ClassifyContent> getCheckedColumns(int tabIndex){

        ArrayList<ClassEntity.ClassifyContent> checkedData = new ArrayList<>();

        ArrayList<ClassEntity.ClassifyContent> tabAllColumn = getTabColumnData(tabIndex);

        for (int i = 0; i < tabAllColumn.size(); i++) {
            ClassEntity.ClassifyContent classifyContent = tabAllColumn.get(i);

            // Keeps stored order and includes only entries whose check flag is set.
            if (classifyContent.isCheck()){

                checkedData.add(classifyContent);
            }
        }

        return checkedData;
    }

    //检测网络并提示
    public static boolean checkNetwork(){

        // Shows the toast itself when offline, so callers only need to act on the returned
        // boolean.
        boolean netAvailable = NetworkUtil.isNetAvailable(OwnerTVApp.getInstance().getBaseContext());

        if (!netAvailable){

            CommonUtils.showToast("网络连接失败，请检查你的网络设置");
        }

        return netAvailable;
    }

    //检测是否通过实名认证
    public static boolean isIdAuthPassed(){
        // Unlike getToken there is no catch here, so a failure in the account lookup propagates
        // to the caller.
        AccountEntity account = OwnerTVApp.getInstance().getAppComponent().getDatabase().getAccount().blockingFirst();

        int approvState = account.getApprovState();

        OwnerTVApp.log(TAG, "当前身份状态:" + approvState);

        // Only state 1 counts as passed; every other value returns false.
        return approvState == 1;
    }

    //链接正则表达式
    public static boolean isValidUrl(String str) {

        String regEx = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";

        Pattern pattern = Pattern.compile(regEx);

        Matcher matcher = pattern.matcher(str);

        return matcher.matches();
    }
 
    /*
       * 返回字符串中最后一个URL链接，没有则返回空字符串
       * 传入一个非null的字符串，例如:
       * 网易163官网(http://www.163.com)，新浪首页<http://www.sina.com.cn/>，百度搜索http://www.baidu.com 百度搜索
       * 返回的字符串为:
       * http://www.baidu.com
       */

    public static String extractUrl(String s) {

        String url = "";

        // A match ends at any Chinese character or whitespace. It runs lazily up to the first
        // ".com", ".net", ".cn", ".me", ".tw" or ".fr" and then greedily to the next break. Each
        // find overwrites url, so only the final match is kept.
        String regex = "(http://|ftp://|https://|www){0,1}[^\u4e00-\u9fa5\\s]*?\\.(com|net|cn|me|tw|fr)[^\u4e00-\u9fa5\\s]*";

        Pattern pattern1 = Pattern.compile(regex);

        Matcher matcher = pattern1.matcher(s);
        
        while (matcher.find()) {
            
            url = matcher.group(0);
        }

        return url;
    }

    public static String buildNewsUrl(String newsId){

        final String prefix = "http://files.example:10086/Home/News/index?id=";

        // Without a logged-in account, getPassportId returns "", so the link ends in
        // "&PassportId=".
        return prefix + newsId + "&PassportId=" + getPassportId();
    }

    public static void setVisible(View view, boolean visible) {
        // GONE, unlike INVISIBLE, also frees the view's layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //详情链接中的id参数，没有则为0
    public static int parseId(String detailUrl) {
        if (TextUtils.isEmpty(detailUrl)) {
            return 0;
        }
        // A URL without an id parameter gives a null value, which parseIntSafe turns into 0.
        // "page?id=42" gives 42.
        return parseIntSafe(Uri.parse(detailUrl).getQueryParameter("id"));
    }

    public static boolean isLogin() {
        // Counts as logged in only when a non-empty token was read. A failed database read gives
        // "", which counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    public static String getTime() {
        // Creates a fresh formatter on each call, so no SimpleDateFormat state is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

}
