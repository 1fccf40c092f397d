/*
 * Popup menu with report, share, voice-comment and text-comment rows. Each row is wired to a
 * listener class that dismisses this popup before calling the matching MoreActionListener method.
 * The share row is shown only when isVisible is true. The constructor measures the content once to
 * compute offsets, so showAt places the popup to the left of the anchor and raised by its own
 * height. A touch on the content outside the rows dismisses it.
 */
package com.obvonia.ownertv.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;

/**
 * 点击更多按钮的弹窗
 */

public class MorePopupWindow extends PopupWindow {
    private final String TAG = MorePopupWindow.class.getSimpleName();
    private Context context;
    private View contentView;
    private int offsetX, offsetY;

    public MorePopupWindow(Context context, boolean isVisible, MoreActionListener listener) {
        this.context = context;
        contentView = View.inflate(this.context, R.layout.view_dynamic_more, null);
        LinearLayout ll_share = (LinearLayout) contentView.findViewById(R.id.ll_share);
        // Only visibility changes here; the share listener is still attached below, but a GONE row
        // cannot be clicked.
        ll_share.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        contentView.findViewById(R.id.ll_report).setOnClickListener(ReportClickListener.create(this,listener));
        contentView.findViewById(R.id.ll_share).setOnClickListener(ShareClickListener.create(this,listener));
        contentView.findViewById(R.id.ll_comment_voice).setOnClickListener(CommentVoiceClickListener.create(this,listener));
        contentView.findViewById(R.id.ll_comment_text).setOnClickListener(CommentTextClickListener.create(this,listener));
        setOutsideTouchable(true);
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                OwnerTVApp.log(TAG,"OnClick:onTouch");
                return true;
            }
        });
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0xb0000000);
        // Passing 0 for both measure specs means unspecified size, so the wrap-content size is
        // known before the popup is shown.
        contentView.measure(0,0);
        setAnimationStyle(R.style.AnimationDynamicMore);
        // 计算偏移量
        offsetX = -contentView.getMeasuredWidth()-10;
        offsetY = -contentView.getMeasuredHeight();
        OwnerTVApp.log(TAG, "偏移量:" + offsetX + " " + offsetY);
    }

    public void showAt(View anchor) {
        showAsDropDown(anchor,offsetX, offsetY);
    }

    public interface MoreActionListener{
        void onShare();
        void onReport();
        void onCommentVoice();
        void onCommentText();
    }
}
