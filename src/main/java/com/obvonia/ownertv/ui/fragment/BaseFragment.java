/*
 * Base fragment that keeps the attached Context in mContext from onAttach onward and sets a page
 * size of 20. handleResult delivers an activity result to a fragment and then, recursively, to
 * every non-null child in its child FragmentManager.
 */
package com.obvonia.ownertv.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.obvonia.commonsdk.uiframework.fragment.UIFragment;

import java.util.List;

public class BaseFragment extends UIFragment {

    public final int pageSize = 20;

    public Context mContext;

    private void handleResult(Fragment fragment, int requestCode, int resultCode,
                              Intent intent) {
        // Masking with 0xffff keeps only the low 16 bits, so for example 0x10005 becomes 5.
        fragment.onActivityResult(requestCode & 0xffff, resultCode, intent);

        List<Fragment> childFragment = fragment.getChildFragmentManager().getFragments();
        if (childFragment != null) {
            for (Fragment child : childFragment) {
                if (child != null) {
                    handleResult(child, requestCode, resultCode, intent);
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
