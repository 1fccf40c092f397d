/*
 * Base fragment with helpers for child fragment transactions, a lazily created loading dialog,
 * view visibility toggles and toasts. Child fragments go through the child fragment manager, so
 * they live inside this fragment rather than in the activity. The dialog is created on the first
 * showProgress and reused afterwards.
 */
package com.obvonia.commonsdk.uiframework.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.obvonia.commonsdk.AppResources;
import com.obvonia.commonsdk.uiframework.activity.LoadingDialog;
import com.obvonia.commonsdk.util.toast.ToastUtils;

public class UIFragment extends Fragment {
    /**
     * Null until the first showProgress; dismissProgress handles that case.
     */
    protected LoadingDialog mProgress;

    protected void replaceFragment(int container, Fragment fragment) {
        replaceFragment(container, fragment, null);
    }

    protected void replaceFragment(int container, Fragment fragment, String tag) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(container, fragment, tag);
        // commit schedules the transaction rather than running it at once.
        transaction.commit();
    }
    protected void addFragment(int container, Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Added without a tag, so removeFragment cannot find it later.
        transaction.add(container, fragment);
        transaction.commit();
    }


    protected void removeFragment(String tag) {
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        // Unknown tags are ignored.
        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    public void dismissProgress() {
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    protected void createProgress() {
        mProgress = new LoadingDialog(getContext(), AppResources.style.CustomDialog);
        // The back key can cancel the dialog.
        mProgress.setCancelable(true);
    }

    public void showProgress() {
        if (mProgress == null){
            createProgress();
        }
        mProgress.show();
    }

    protected void showView(View v) {
        // Both hidden states become VISIBLE; views that are already visible are left alone.
        if (v.getVisibility() == View.GONE || v.getVisibility()==View.INVISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    protected void hideView(View v) {
        if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    public void showToast(String msg){
        ToastUtils.show(getContext(), msg);
    }
}
