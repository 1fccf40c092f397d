// Stand-in for the NetEase IM UI kit fork's MyHeadImageView: a round head image that loads an IM account's avatar.
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nim.uikit.NimUIKit;

public class MyHeadImageView extends RoundImageView {
    public MyHeadImageView(Context context) {
        super(context);
    }

    public MyHeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHeadImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the avatar of the account's IM profile; a grey placeholder while loading or when it has none. */
    public void loadBuddyAvatar(String account) {
        UserInfoProvider.UserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(account);
        ColorDrawable placeholder = new ColorDrawable(Color.LTGRAY);
        if (info == null || TextUtils.isEmpty(info.getAvatar())) {
            setImageDrawable(placeholder);
        } else {
            Glide.with(getContext()).load(info.getAvatar()).apply(new RequestOptions().placeholder(placeholder)).into(this);
        }
    }
}
