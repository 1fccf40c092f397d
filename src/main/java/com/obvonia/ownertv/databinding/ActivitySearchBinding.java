package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvonia.ownertv.R;

public class ActivitySearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen ids fill slots 1 to 16, and the root takes slot 0. That is why 17 is passed as
        // the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.ll_user, 4);
        sViewsWithIds.put(R.id.rcv_user, 5);
        sViewsWithIds.put(R.id.ll_more_user, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.rcv_info, 8);
        sViewsWithIds.put(R.id.ll_more_info, 9);
        sViewsWithIds.put(R.id.ll_video, 10);
        sViewsWithIds.put(R.id.rcv_video, 11);
        sViewsWithIds.put(R.id.ll_more_video, 12);
        sViewsWithIds.put(R.id.ll_live, 13);
        sViewsWithIds.put(R.id.rcv_live, 14);
        sViewsWithIds.put(R.id.ll_more_live, 15);
        sViewsWithIds.put(R.id.view_empty, 16);
    }
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llLive;
    @NonNull
    public final LinearLayout llMoreInfo;
    @NonNull
    public final LinearLayout llMoreLive;
    @NonNull
    public final LinearLayout llMoreUser;
    @NonNull
    public final LinearLayout llMoreVideo;
    @NonNull
    public final LinearLayout llUser;
    @NonNull
    public final LinearLayout llVideo;
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    public final RecyclerView rcvInfo;
    @NonNull
    public final RecyclerView rcvLive;
    @NonNull
    public final RecyclerView rcvUser;
    @NonNull
    public final RecyclerView rcvVideo;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final LinearLayout emptyView;

    /**
     * Starts with all bits set; invalidateAll in the constructor leaves only 0x1.
     */
    private long dirtyFlags = -1L;
    public ActivitySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers here and in sViewsWithIds must change together. A cast below that does
        // not match the view at its slot fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.editText = (EditText) bindings[2];
        this.llInfo = (LinearLayout) bindings[7];
        this.llLive = (LinearLayout) bindings[13];
        this.llMoreInfo = (LinearLayout) bindings[9];
        this.llMoreLive = (LinearLayout) bindings[15];
        this.llMoreUser = (LinearLayout) bindings[6];
        this.llMoreVideo = (LinearLayout) bindings[12];
        this.llUser = (LinearLayout) bindings[4];
        this.llVideo = (LinearLayout) bindings[10];
        this.rootFrame = (FrameLayout) bindings[0];
        // The root is the only view located by a binding tag, so it is the only one whose tag is
        // cleared; the id-mapped views are left untouched.
        this.rootFrame.setTag(null);
        this.rcvInfo = (RecyclerView) bindings[8];
        this.rcvLive = (RecyclerView) bindings[14];
        this.rcvUser = (RecyclerView) bindings[5];
        this.rcvVideo = (RecyclerView) bindings[11];
        this.searchIcon = (ImageView) bindings[3];
        this.emptyView = (LinearLayout) bindings[16];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every call, including the one from the constructor, leaves hasPendingBindings
                // true until the next executeBindings pass.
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
        // Accepts no variables: every id returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so every field-change callback is
        // declined.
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
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs from this string, including a null tag, raises a
        // RuntimeException.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
