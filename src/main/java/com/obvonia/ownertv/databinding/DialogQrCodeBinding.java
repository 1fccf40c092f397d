/*
 * Gives typed access to the views of a QR-code dialog: a user head image, a vip icon, a name text,
 * a user-info text and a code image, all found by id under a root LinearLayout. No variables are
 * declared, so callers fill these views themselves. The constructor maps and tags the views, then
 * calls invalidateAll. executeBindings only resets the dirty flags.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class DialogQrCodeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 5 of the array that mapBindings returns. Slot 0 is the root, so the
     * constructor requests 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.user_icon, 1);
        sViewsWithIds.put(R.id.icon_vip, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.user_info, 4);
        sViewsWithIds.put(R.id.iv_code, 5);
    }

    public final ImageView iconVip;
    public final ImageView ivCode;
    private final LinearLayout root;
    public final TextView name;
    /**
     * Typed as the head image view subclass, so the cast in the constructor fails if the layout
     * declares a plain ImageView under user_icon.
     */
    public final MyHeadImageView userIcon;
    public final TextView userInfo;
    // runtime
    private long dirtyFlags = -1L;

    public DialogQrCodeBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        // The slots are filled by walking the hierarchy once; a mapped id missing from the layout
        // leaves its slot null, and the field then holds null.
        Object[] objs = mapBindings(b, root, 6, sIncludes, sViewsWithIds);
        this.iconVip = (ImageView) objs[2];
        this.ivCode = (ImageView) objs[5];
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.name = (TextView) objs[3];
        this.userIcon = (MyHeadImageView) objs[1];
        this.userInfo = (TextView) objs[4];
        setRootTag(root);

        invalidateAll();;
    }

    public static DialogQrCodeBinding bind(View root, DataBindingComponent b) {
        // Guards against binding to a view inflated from another layout; the message includes
        // whatever tag was found, null included.
        if (!"layout/dialog_qr_code_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new DialogQrCodeBinding(b, root);
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        // No variable ids are recognised, so every call returns false and stores nothing.
        return false;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object a, int b) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long j = 0L;
        synchronized (this) {
            // The snapshot in j is taken and the field is zeroed atomically under the lock.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Raising the flag is what makes hasPendingBindings return true until the scheduled
            // pass runs.
            dirtyFlags = 1L;

        }
        requestRebind();

    }
}
