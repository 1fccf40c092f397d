package com.obvonia.commonsdk.uiframework.activity;

import android.app.Dialog;
import android.content.Context;

import com.obvonia.commonsdk.AppResources;

/**
 * The progress dialog: a spinner over the view_progress layout.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(AppResources.layout.view_progress);
    }
}
