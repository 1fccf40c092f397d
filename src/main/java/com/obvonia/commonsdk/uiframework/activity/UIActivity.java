/*
 * showProgress creates one LoadingDialog lazily and reuses it, and dismissProgress hides it only
 * if it is showing. Subclasses also get a main-looper Handler, a findView that needs no cast,
 * visibility helpers and add or replace fragment transactions.
 */
package com.obvonia.commonsdk.uiframework.activity;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.obvonia.commonsdk.AppResources;

/**
 * Base activity of the SDK: a progress dialog, a main-thread handler, view lookup and fragment
 * helpers, mirroring UIFragment.
 */
public class UIActivity extends AppCompatActivity {
    protected LoadingDialog mProgress;
    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked: a wrong T shows up as a ClassCastException where the result is
        // assigned, not here.
        return (T) findViewById(id);
    }

    public void showProgress() {
        // Created once per activity; later calls show the same dialog again.
        if (mProgress == null) {
            mProgress = new LoadingDialog(this, AppResources.style.CustomDialog);
            // Cancelable, so the back key can also close the dialog.
            mProgress.setCancelable(true);
        }
        mProgress.show();
    }

    public void dismissProgress() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    protected void showView(View v) {
        // Only GONE or INVISIBLE views are changed, so an already visible view gets no
        // setVisibility call.
        if (v.getVisibility() == View.GONE || v.getVisibility() == View.INVISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
    }

    protected void hideView(View v) {
        // INVISIBLE views are left as they are; only VISIBLE ones become GONE.
        if (v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.GONE);
        }
    }

    protected void addFragment(int container, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(container, fragment);
        // commit() throws IllegalStateException once the activity's state has been saved, for
        // example after onSaveInstanceState.
        transaction.commit();
    }

    protected void replaceFragment(int container, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(container, fragment);
        transaction.commit();
    }
}
