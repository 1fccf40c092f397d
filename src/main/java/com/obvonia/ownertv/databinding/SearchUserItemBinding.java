/*
 * Keeps typed references to the views of an item_search_user row: the root plus six children found
 * by id, including a MyHeadImageView avatar and a live Button. The layout declares no variables,
 * so setVariable returns false and executeBindings only clears the pending flag. The nick, detail
 * and number texts, the VIP icon and the button are set by callers. bind checks the layout tag
 * before running the constructor, which maps the views, clears the root tag and queues a first
 * pass.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

/**
 * item_search_user
 */
public class SearchUserItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // Six ids fill slots 1 to 6 after the root at 0, so mapBindings is sized 7.
        sIdsMap.put(R.id.icon, 1);
        sIdsMap.put(R.id.image_vip, 2);
        sIdsMap.put(R.id.nick, 3);
        sIdsMap.put(R.id.detail, 4);
        sIdsMap.put(R.id.tvNo, 5);
        sIdsMap.put(R.id.btn_live, 6);
    }


    public final Button liveButton;
    public final TextView detailText;
    public final MyHeadImageView avatarView;
    public final ImageView vipIconView;
    
    private final LinearLayout rootLayout;
    public final TextView nickView;
    public final TextView numberView;

    private long mDirtyFlags = -1;

    public SearchUserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast reads the slot given above; for example, tvNo at slot 5 becomes numberView and
        // btn_live at slot 6 becomes liveButton.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sIdsMap);
        this.liveButton = (Button) bindings[6];
        this.detailText = (TextView) bindings[4];
        this.avatarView = (MyHeadImageView) bindings[1];
        this.vipIconView = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        this.nickView = (TextView) bindings[3];
        this.numberView = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 1, making hasPendingBindings true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    public static SearchUserItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this layout's tag, including a null tag.
        if (!"layout/item_search_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchUserItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this returns false.
        return false;
    }

}
