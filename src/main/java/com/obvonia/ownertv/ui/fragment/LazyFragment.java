/*
 * Defers a fragment's setup until it has a view and is visible to the user, and then calls
 * onLazyWork exactly once. onViewCreated marks the fragment prepared and checks visibility, and
 * setUserVisibleHint repeats that check. After the first load, each visibility change calls
 * onVisible or onInVisible.
 */
package com.obvonia.ownertv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.obvonia.ownertv.ui.activity.BaseActivity;

public class LazyFragment extends BaseFragment {
    private boolean isPrepared = false;
    private boolean isFirstInit = true;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isPrepared = true;
        onLazy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isPrepared) {
            if (isVisibleToUser) {
                onLazy();
            }
            // On the call that triggers the first load, onLazy has already cleared isFirstInit, so
            // onVisible runs straight after onLazyWork.
            if (!isFirstInit) {
                if (isVisibleToUser) {
                    onVisible();
                } else {
                    onInVisible();
                }
            }
        }
    }

    private void onLazy() {
        if (this.getUserVisibleHint() && isFirstInit && isPrepared) {
            isFirstInit = false;
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // The host activity must be a BaseActivity, or this cast throws ClassCastException.
            ViewGroup rootView = ((BaseActivity) getActivity()).getRootView();
            onLazyWork(inflater, rootView);
        }
    }

    //子类实现懒加载
    protected void onLazyWork(LayoutInflater inflater, ViewGroup container) {

    }

    //子类重写实现生命周期方法
    protected void onVisible() {

    }

    //子类重写实现生命周期方法
    protected void onInVisible() {

    }

    public void toast(String s) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (s != null && !"".equals(s)) {
            Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
        }
    }

}
