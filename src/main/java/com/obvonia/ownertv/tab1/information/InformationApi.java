/*
 * Singleton that sends the GET for one news page. formatPathArgs builds the GetInformationPage
 * URL, the URL is logged, and OkHttpUtils runs the request asynchronously, handing the answer to
 * the caller's callback.
 */
package com.obvonia.ownertv.tab1.information;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * The information (news) pages: page index of a column's news, pageSize items each. The column
 * goes with the request as its tag, so a callback can tell its answers apart.
 */
public class InformationApi {
    private static final String TAG = InformationApi.class.getSimpleName();
    private static final InformationApi INSTANCE = new InformationApi();

    public static InformationApi getInstance() {
        return INSTANCE;
    }

    public void loadInformationPage(int column, int pageSize, int index, Callback callback) {
        // Column, pageSize and index are passed in that order, and a caller swapping them gets a
        // different page.
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetInformationPage", false,
                column, pageSize, index);
        OwnerTVApp.log(TAG, "GetInformationPage:" + url);
        OkHttpUtils.get()
                .url(url)
                .tag(column)
                .build()
                .execute(callback);
    }
}
