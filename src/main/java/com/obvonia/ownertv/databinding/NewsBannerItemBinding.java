/*
 * Binds a news banner item and exposes its banner ImageView to callers. The root LinearLayout is
 * found by binding tag at slot 0 and the image by id at slot 1. No variable is bound, so
 * executeBindings only clears the pending flags and the image is filled by outside code.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class NewsBannerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
    }

    private long mDirtyFlags = -1;

    public final ImageView bannerImage;
    private final LinearLayout rootLayout;

    public NewsBannerItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 2 slots: the tagged root and the one id entry.
        final Object[] bindings = mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds);
        this.bannerImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static NewsBannerItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // A root without this banner layout's tag, or with no tag at all, makes bind throw before
        // any cast.
        if(! "layout/item_news_banner_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NewsBannerItemBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock is the whole pass; no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			// A nonzero value marks a pass as pending, and requestRebind schedules it.
			mDirtyFlags = 1;
		}
		requestRebind();
        }
}
