/*
 * Binds one settings row layout and pushes a SetColumnEntity's name into its text view. setItem
 * stores the entity, marks bit 1 dirty and asks for a rebind, while invalidateAll marks bit 2.
 * executeBindings snapshots and clears the flags, then writes the name when either bit is set. The
 * icon and right-hand text are exposed for callers but receive no bound value here.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.SetColumnEntity;
import com.obvonia.ownertv.R;

public class MineSettingItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    /**
     * Starts at -1 so every bit is set, and the first executeBindings pass writes all bound views
     * even before invalidateAll narrows the flags.
     */
    private long mDirtyFlags = -1;

    public final ImageView icon;
    private final RelativeLayout rootLayout;
    public final TextView name;
    public final TextView rightText;

    public MineSettingItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 4 slots: the root layout at 0 and the name at 1 are found by binding tag, the icon at 2
        // and the right text at 3 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.rightText = (TextView) bindings[3];
        setRootTag(root);

        invalidateAll();
    }

    public static MineSettingItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // Fails fast with a RuntimeException when the root was not inflated from this row layout,
        // including when it has no tag at all.
        if(! "layout/item_mine_setting_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MineSettingItemBinding(bindingComponent, root);
    }

    private SetColumnEntity item;

    /**
     * Stores the reference and ORs in bit 1 so a pending invalidateAll bit survives. For example,
     * after construction the flags are 2, and setItem makes them 3.
     */
    public void setItem(SetColumnEntity item) {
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
            // Id 23 is the only variable this binding accepts. The cast throws ClassCastException
            // if the value is not a SetColumnEntity.
            case 23 :
                setItem((SetColumnEntity) variable);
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
        SetColumnEntity itemName = item;
        String itemNameName = null;

        // Mask 3 covers both the item bit and the invalidateAll bit. With item null the name stays
        // null, and the name view is written with null.
        if (((dirtyFlags & 3) != 0)) {
            if (itemName != null) {
                itemNameName = itemName.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemNameName);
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
			// Bit 2 is kept apart from the item bit, so a full refresh still passes the mask 3
			// test even when no item was ever set.
			mDirtyFlags = 2;
		}
		requestRebind();
        }
}
