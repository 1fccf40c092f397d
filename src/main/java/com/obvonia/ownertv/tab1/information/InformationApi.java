package com.obvonia.ownertv.tab1.information;

import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.image.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

/**
 * Pages of information (banners, notices, news) by their type. The type goes along as the
 * request's tag, so a reply can be told apart by its request.
 */
public class InformationApi {
    private static final String TAG = InformationApi.class.getSimpleName();
    private static InformationApi instance;

    public static InformationApi getInstance() {
        if (instance == null) {
            instance = new InformationApi();
        }
        return instance;
    }

    public void loadInformationPage(int type, int pageSize, int pageIndex, Callback callback) {
        String url = CommonUtils.formatPathArgs("http://api.example:4000/GetInformationByPage", false,
                type, pageSize, pageIndex);
        OwnerTVApp.log(TAG, "GetInformationByPage:" + url);
        OkHttpUtils.get().url(url).tag(type).build().execute(callback);
    }
}
