/*
 * Binds view_dynamic_more, a root layout holding several child layouts and an image, and exposes
 * each of them as a public field. The constructor fills the fields from one mapBindings pass and
 * schedules a first pass. With no variables declared, later passes only clear the flags, and
 * callers attach their own handling to the views.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class ViewDynamicMoreBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The field names do not follow the ids: R.id.ll_report in slot 1 is assigned to
        // llCommentRoot, while the field llReport holds the root at slot 0.
        sViewsWithIds.put(R.id.ll_report, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.ll_share, 3);
        sViewsWithIds.put(R.id.ll_comment_voice, 4);
        sViewsWithIds.put(R.id.ll_comment_text, 5);
    }
    // views
    public final android.widget.ImageView ivImage2;
    public final android.widget.LinearLayout llReport;
    public final android.widget.LinearLayout llCommentText;
    public final android.widget.LinearLayout llCommentVoice;
    public final android.widget.LinearLayout llCommentRoot;
    public final android.widget.LinearLayout llShare;
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;

    public ViewDynamicMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivImage2 = (android.widget.ImageView) bindings[2];
        // The root view is public as llReport, and its tag is cleared so the tag is free for other
        // use.
        this.llReport = (android.widget.LinearLayout) bindings[0];
        this.llReport.setTag(null);
        this.llCommentText = (android.widget.LinearLayout) bindings[5];
        this.llCommentVoice = (android.widget.LinearLayout) bindings[4];
        this.llCommentRoot = (android.widget.LinearLayout) bindings[1];
        this.llShare = (android.widget.LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; nothing else happens in the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Throws a RuntimeException unless the view carries this layout's tag.
     */
    public static ViewDynamicMoreBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The tag includes the ID name next to it.
        if (!"layout/view_dynamic_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewDynamicMoreBinding(component, view);
    }
}
