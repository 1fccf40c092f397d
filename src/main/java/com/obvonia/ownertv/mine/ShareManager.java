/*
 * A single shared instance builds ShareSDK share parameters from a ShareContent, looks up the
 * platform by name and starts the share. The outcome comes back through a listener that shows a
 * short toast for success, for failure with the throwable's message, or for cancel.
 */
package com.obvonia.ownertv.mine;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.obvonia.ownertv.mine.model.ShareContent;

import java.util.HashMap;

/**
 * Shares a ShareContent to the named ShareSDK platform and tells the user how it went.
 */
public class ShareManager {
    /**
     * Created eagerly; the class keeps no fields, so one instance serves every caller.
     */
    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void share(final Context context, String platformName, ShareContent content) {
        // initSDK runs on every share, before the platform is looked up.
        ShareSDK.initSDK(context);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(content.title);
        params.setTitleUrl(content.titleUrl);
        params.setText(content.text);
        params.setImageUrl(content.imageUrl);
        params.setUrl(content.url);
        params.setSiteUrl(content.siteUrl);
        Platform platform = ShareSDK.getPlatform(platformName);
        // A new listener is set on the platform each time, replacing the earlier one. It keeps
        // context until a result arrives, so the toasts use that context.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Toast.makeText(context, "分享失败:" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(Platform platform, int action) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
            }
        });
        // Runs asynchronously, and the result arrives only through the listener above.
        platform.share(params);
    }
}
