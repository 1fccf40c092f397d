/*
 * Maps an integer key to a BaseFragment: build returns the fragment stored under that key in
 * fragments and otherwise returns what the subclass's create gives.
 */
package com.obvonia.ownertv.ui.fragment;

import android.content.Context;
import android.util.SparseArray;

public abstract class FragmentFactory {

    protected SparseArray<BaseFragment> fragments = new SparseArray<BaseFragment>();


    protected Context mContext;


    public FragmentFactory(Context context) {
        // Holds the application context rather than the context that was passed in.
        mContext = context.getApplicationContext();
    }

    public BaseFragment build(int i) {
        return fragments.get(i) != null ? fragments.get(i) : create(i);
    }


    /**
     * 具体类完成Fragment 的自主构建
     */
    protected abstract BaseFragment create(int i);

}
