/*
 * Base class for tab fragments. On attach it reads its tag from the arguments under KEY_TAG and
 * reports it to the host activity when that activity is a TabTagListener. getMain returns the host
 * as MainActivity.
 */
package com.obvonia.ownertv.main.tab;

import android.content.Context;
import android.os.Bundle;

import com.obvonia.ownertv.main.MainActivity;
import com.obvonia.ownertv.ui.fragment.LazyFragment;

/**
 * Tab Fragment 基类
 */

public abstract class TabFragment extends LazyFragment {
    public static final String KEY_TAG = "key_tag";

    protected String mTag;

    protected MainActivity getMain() {
        // Throws a RuntimeException with an empty message when the host is not a TabTagListener.
        if (!(getActivity() instanceof TabTagListener)) {
            throw new RuntimeException("");
        }
        return (MainActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle=getArguments();
        // Without arguments, mTag stays null, and null is what the listener receives.
        if (bundle != null) {
            mTag = bundle.getString(KEY_TAG);
        }

        if (getActivity() instanceof TabTagListener) {

            ((TabTagListener) getActivity()).onTagChanged(mTag);
        }
    }
}
