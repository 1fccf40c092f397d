/*
 * The theme passed in styles the dialog window, and the content is inflated through data binding
 * from view_progress.
 */
package com.obvonia.commonsdk.uiframework.activity;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.databinding.ViewProgressBinding;

/**
 * The progress dialog: a spinner over the view_progress layout.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with a null parent and attachToParent false, because the dialog has no parent
        // view yet.
        ViewProgressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                AppResources.layout.view_progress, null, false);
        // setContentView attaches the binding's root and makes it the dialog's whole content.
        setContentView(binding.getRoot());
    }
}
