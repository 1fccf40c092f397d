/*
 * Binds a video list item to a LiveListEntity.LiveEntity, copying four of its string properties
 * into four text views on each pass. setItem records the entity and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings reads the getters only when the mask 3 test passes, then writes the
 * views. The checkbox and content layout are found by id and left for callers to handle, while the
 * text views are found by binding tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.ownertv.R;

public class MyVideoItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cb_select, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
    }

    private long mDirtyFlags = -1;

    public final CheckBox checkBox;
    public final TextView title;
    private final LinearLayout rootLayout;
    private final TextView summary;
    private final TextView date;
    public final RelativeLayout contentLayout;
    public final TextView count;

    public MyVideoItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 and four text views at 1 to 4 by binding tag, then the checkbox
        // at 5 and the relative layout at 6 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[5];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.summary = (TextView) bindings[3];
        this.summary.setTag(null);
        this.date = (TextView) bindings[4];
        this.date.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[6];
        this.count = (TextView) bindings[2];
        this.count.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static MyVideoItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // Throws a RuntimeException unless the root carries this item layout's tag, which also
        // rejects roots with no tag.
        if(! "layout/item_my_video_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MyVideoItemBinding(bindingComponent, root);
    }

    private LiveListEntity.LiveEntity item;

    /**
     * The OR keeps any pending invalidateAll bit, so after construction the flags go from 2 to 3
     * rather than being overwritten.
     */
    public void setItem(LiveListEntity.LiveEntity item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 23 is accepted. A value of another type fails the cast with
            // ClassCastException.
            case 23 :
                setItem((LiveListEntity.LiveEntity) variable);
                return true;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveEntityContent = null;
        java.lang.String liveEntityTitle = null;
        java.lang.String liveEntityWatchNumber = null;
        // Reads the field once, so all getters below run against the same entity even if setItem
        // is called during the pass.
        com.obvonia.lib_data.entity.LiveListEntity.LiveEntity item = this.item;
        java.lang.String liveEntityDate = null;

        // With a null item all four strings stay null, and each of the four text views is written
        // with null.
        if (((dirtyFlags & 3) != 0)) {
            if (item != null) {
                // read item.content
                liveEntityContent = item.getContent();
                // read item.date
                liveEntityDate = item.getDate();
                // read item.watchNumber
                liveEntityWatchNumber = item.getWatchNumber();
                // read item.title
                liveEntityTitle = item.getTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, liveEntityDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, liveEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, liveEntityContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.count, liveEntityWatchNumber);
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
			// Bit 2 stands for a full refresh and is separate from the item bit, and both fall
			// inside the mask 3 test in executeBindings.
			mDirtyFlags = 2;
		}
		requestRebind();
        }
}
