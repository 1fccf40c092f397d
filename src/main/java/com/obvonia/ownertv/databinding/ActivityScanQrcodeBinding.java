package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.obvonia.ownertv.R;

public class ActivityScanQrcodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ZXingView is the only view found by id and takes slot 2. Slots 0 and 1 are the root
        // and the container, which are located by their binding tags.
        sViewsWithIds.put(R.id.zxingview, 2);
    }
    // views
    @NonNull
    public final ZXingView scanView;
    @NonNull
    private final RelativeLayout scanContainer;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set; the constructor's invalidateAll call narrows the mask to 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivityScanQrcodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanContainer = (RelativeLayout) bindings[1];
        // Both tag-located views have their binding tags cleared. scanView, found by id, is left
        // as it is.
        this.scanContainer.setTag(null);
        this.scanView = (ZXingView) bindings[2];
        setRootTag(root);
        // Leaves bit 0x1 set and schedules a pass, so hasPendingBindings stays true until
        // executeBindings runs and zeroes the mask.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is accepted; anything else raises a
        // RuntimeException.
        if (!"layout/activity_scan_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityScanQrcodeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
