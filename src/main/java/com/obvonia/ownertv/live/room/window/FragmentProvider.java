/*
 * Base for looking up fragments by an integer id: subclasses supply createFragment, and
 * getFragment returns an entry already held in the fragments array before falling back to it.
 */
package com.obvonia.ownertv.live.room.window;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

public abstract class FragmentProvider {

    protected Context context;
    protected SparseArray<Fragment> fragments = new SparseArray<>();

    public FragmentProvider(Context context) {
        // Keeps the application context instead of the caller's, so holding it does not keep an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    public Fragment getFragment(int fragmentId) {
        Fragment fragment = fragments.get(fragmentId) == null
                ? createFragment(fragmentId)
                : fragments.get(fragmentId);
        return fragment;
    }

    protected abstract Fragment createFragment(int fragmentId);
}
