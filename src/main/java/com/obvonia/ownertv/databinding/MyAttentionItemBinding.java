/*
 * Binds a followed-user list item, exposing avatar, cancel button, nickname, age icon, age text
 * and profile text so callers can fill them in. Only the root RelativeLayout at slot 0 is located
 * by binding tag, and slots 1 to 6 come from the id table. No variable is bound, so every value
 * shown in these views is set by code outside this binding. executeBindings only clears the
 * pending flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class MyAttentionItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here must agree with the constructor's casts, for instance slot 1 with
     * MyHeadImageView and slot 2 with Button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.nick, 3);
        sViewsWithIds.put(R.id.iv_age, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.profile, 6);
    }

    private long mDirtyFlags = -1;

    public final Button cancelButton;
    public final MyHeadImageView avatar;
    public final ImageView ageIcon;
    private final RelativeLayout rootLayout;
    public final TextView nickName;
    public final TextView profile;
    public final TextView ageText;

    public MyAttentionItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 7 slots: the root at 0 plus the six ids at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.cancelButton = (Button) bindings[2];
        this.avatar = (MyHeadImageView) bindings[1];
        this.ageIcon = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName = (TextView) bindings[3];
        this.profile = (TextView) bindings[6];
        this.ageText = (TextView) bindings[5];
        setRootTag(root);

        invalidateAll();
    }

    public static MyAttentionItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // A root lacking this layout's tag, including one with a null tag, is refused with a
        // RuntimeException before any cast.
        if(! "layout/item_my_attention_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MyAttentionItemBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so this always returns false.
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
        synchronized(this) {
            // The flags are swapped to 0 under the lock and nothing is written, because no bound
            // expression exists.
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
			// Marks a pass as pending and schedules it; the pass itself only clears this value.
			mDirtyFlags = 1;
		}
		requestRebind();
        }
}
