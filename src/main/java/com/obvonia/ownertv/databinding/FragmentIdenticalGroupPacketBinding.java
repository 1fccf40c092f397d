/*
 * Gives typed access to a form layout with single-price, sum and content fields, group-count and
 * total-price labels, and an OK button. Nothing is bound to data, so callers read and write these
 * views themselves. inflate builds the layout without a parent and hands the result to bind, which
 * checks the root tag before constructing.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;

public class FragmentIdenticalGroupPacketBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All six child views are found by id; the numbers are their slots in the bindings array,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_single_price, 1);
        sViewsWithIds.put(R.id.et_sum, 2);
        sViewsWithIds.put(R.id.tv_grou_count, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tv_all_price, 5);
        sViewsWithIds.put(R.id.ok_btn, 6);
    }

    // views
    public final EditText etContent;
    public final EditText etSinglePrice;
    public final EditText etSum;
    private final LinearLayout llRoot;
    public final Button btnOk;
    public final TextView tvAllPrice;
    public final TextView tvGroupCount;

    // State
    private long mDirtyFlags = -1L;

    public FragmentIdenticalGroupPacketBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the root plus the six id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etContent = (EditText) bindings[4];
        this.etSinglePrice = (EditText) bindings[1];
        this.etSum = (EditText) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear.
        this.llRoot.setTag(null);
        this.btnOk = (Button) bindings[6];
        this.tvAllPrice = (TextView) bindings[5];
        this.tvGroupCount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // No variables, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only clears the pending flags, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentIdenticalGroupPacketBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form, using the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentIdenticalGroupPacketBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater returns the layout's own root,
        // so bind sees that root's tag.
        return bind(inflater.inflate(R.layout.fragment_identical_group_packet, null, false), bindingComponent);
    }

    public static FragmentIdenticalGroupPacketBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is this layout's tagged root; the constructor clears that tag, so
        // a second bind of the same view throws.
        if (!"layout/fragment_identical_group_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIdenticalGroupPacketBinding(bindingComponent, view);
    }
}
