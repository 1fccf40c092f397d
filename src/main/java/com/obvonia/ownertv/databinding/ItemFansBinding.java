/*
 * Wraps a list-row layout that has a head image, a button row with two buttons, a nickname, an age
 * icon and age text, and profile text, and exposes each of these as a typed field. The constructor
 * maps the views once, using the slot table built in the static block. The layout declares no
 * variables, so `setVariable` rejects every id, `onFieldChange` never reports a change, and
 * `executeBindings` only takes and clears the pending flag. The usual path is a call to `bind`,
 * which checks the root tag, then the constructor, then `invalidateAll`, which schedules one
 * rebind pass.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class ItemFansBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that `mapBindings` fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 8. This is why the constructor asks for an array of 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ll_btn, 2);
        sViewsWithIds.put(R.id.btn_add_attention, 3);
        sViewsWithIds.put(R.id.btn_add_friend, 4);
        sViewsWithIds.put(R.id.nick, 5);
        sViewsWithIds.put(R.id.iv_age, 6);
        sViewsWithIds.put(R.id.tv_age, 7);
        sViewsWithIds.put(R.id.profile, 8);
    }
    // views
    public final Button btnAddAttention;
    public final Button btnAddFriend;
    public final MyHeadImageView headImage;
    public final ImageView ivAge;
    public final LinearLayout llBtn;
    private final RelativeLayout rootLayout;
    public final TextView nick;
    public final TextView profile;
    public final TextView tvAge;

    /**
     * The value -1 sets every bit, so `hasPendingBindings` reports true even before the
     * constructor's `invalidateAll` replaces it with the single bit 0x1.
     */
    private long dirtyFlags = -1;
    public ItemFansBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on the slot numbers matching the static table. For example, slot
        // 3 must be the attention button and slot 1 the head image, or a `ClassCastException` is
        // thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAddAttention = (Button) bindings[3];
        this.btnAddFriend = (Button) bindings[4];
        this.headImage = (MyHeadImageView) bindings[1];
        this.ivAge = (ImageView) bindings[6];
        this.llBtn = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, which held the layout marker that `bind` checked, now that
        // mapping has read it.
        this.rootLayout.setTag(null);
        this.nick = (TextView) bindings[5];
        this.profile = (TextView) bindings[8];
        this.tvAge = (TextView) bindings[7];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemFansBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is compared against the tag, so a view with no tag fails the check and
        // throws instead of raising a null-pointer error. The exception message then ends in
        // "null".
        if (!"layout/item_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemFansBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
            // This always returns false, because no variable id is handled.
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so a flag set by another thread after the
        // snapshot stays set for the next pass. No views are written here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits, including the initial -1, rather than
            // adding to them.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
