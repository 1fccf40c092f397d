/*
 * Abstract AlertDialog base whose subclasses supply the layout, width, gravity and outside-touch
 * behaviour through abstract getters. onCreate inflates the layout with data binding, passes the
 * binding to initBinding, sets it as the content view and then sizes the window. The stored
 * context is used for inflating and, when getWidth returns 0, is cast to Activity to read the
 * display width, so that case needs an Activity context. showDialog and closeDialog act only when
 * the showing state differs, and showLoding/hindLoding toggle an optional loding_layout view
 * inside the bound layout.
 */
package com.obvonia.ownertv.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.obvonia.ownertv.R;

/**
 * 基类弹窗
 */

public abstract class BaseDialog extends AlertDialog {
    protected BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    protected BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    protected abstract int getWidth();

    protected abstract int getGravity();

    protected abstract boolean getCanceledOnTouchOutside();

    protected abstract int getLayoutId();
    private Context mContext;
    /**
     * Assigned only in onCreate, so showLoding and hindLoding need the dialog to have been created
     * first; before that, binding is null.
     */
    private ViewDataBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent and without attaching; the root joins the window through
        // setContentView below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), null, false);
        // Runs before setContentView, so subclasses can bind data and listeners before the view is
        // shown.
        initBinding(binding);
        setContentView(binding.getRoot());//设置窗口布局
        setCanceledOnTouchOutside(getCanceledOnTouchOutside());//点击外部是否关闭弹窗
        // A plain ColorDrawable replaces the theme's window background.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        //获得窗口属性
        getWindow().setGravity(getGravity());
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A width of 0 selects the full display width, read from the owning Activity's window
        // manager; any other value is used directly as the window width.
        if (getWidth() == 0) {
            params.width = ((Activity) mContext).getWindowManager().getDefaultDisplay().getWidth();
        } else {
            //设置宽度
            params.width = getWidth();
            getWindow().setAttributes(params);
        }
    }
    protected abstract void initBinding(ViewDataBinding binding);
    public void showDialog(){
        if(!isShowing()){
            show();
        }
    }
    public void closeDialog(){
        if(isShowing()){
            dismiss();
        }
    }

    public void showLoding() {
        // The lookup is repeated on each call, and a layout without a loding_layout view makes the
        // call do nothing.
        View loding = binding.getRoot().findViewById(R.id.loding_layout);
        if (loding != null) {
            if (loding.getVisibility() != View.VISIBLE) {
                loding.setVisibility(View.VISIBLE);
            }
        }
    }

    public void hindLoding() {
        View loding = binding.getRoot().findViewById(R.id.loding_layout);
        if (loding != null) {
            if (loding.getVisibility() != View.GONE) {
                loding.setVisibility(View.GONE);
            }
        }
    }
}
