/*
 * An abstract, position-keyed pool of fragments. getFragment returns the fragment stored for a
 * position, or asks the subclass to create one. Subclasses decide whether to keep what they create
 * in fragments.
 */
package com.obvonia.ownertv.live.classify;

import android.content.Context;
import android.util.SparseArray;

import com.obvonia.ownertv.ui.fragment.BaseFragment;

/**
 * Looks fragments up by position. The application context is stored so this pool does not keep an
 * Activity alive.
 */
public abstract class ClassifyFragmentFactory {
    protected Context context;
    /**
     * Keyed by position; the SparseArray returns null for a position with no entry.
     */
    protected SparseArray<BaseFragment> fragments = new SparseArray<>();

    protected abstract BaseFragment createFragment(int position, boolean needSearch);

    public ClassifyFragmentFactory(Context context) {
        // A null context is kept as null rather than failing here.
        this.context = context == null ? null : context.getApplicationContext();
    }

    /**
     * Created fragments are never put into the array here, so a miss calls createFragment again
     * every time unless a subclass stores the result.
     */
    public BaseFragment getFragment(int position, boolean needSearch) {
        BaseFragment f = null;
        // needSearch is used only when a new fragment is created; for a cached entry it is
        // ignored.
        if (fragments.get(position) != null) {
            f = fragments.get(position);
        } else {
            // For example, position 2 with nothing stored calls createFragment(2, needSearch).
            f = createFragment(position, needSearch);
        }
        return f;
    }
}
