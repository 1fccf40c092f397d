/*
 * Gives typed access to the views of the activity_publish_dynamic layout: a text input, a
 * picture-adding layout, an address row, red-packet controls, two checkboxes, a label and a commit
 * button. A single mapBindings pass fills 11 slots, with the root at 0 and ten ids at 1 to 10, and
 * the constructor casts each slot into its field. bind accepts only a root tagged with this
 * layout's marker. Nothing is bound to data, so the dirty flag is raised and cleared without any
 * view work.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class PublishDynamicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Several field names differ from their ids, so the slot number is the link:
        // content_edText to contentEditText, addPicture to addPicLayout, address to tvAddress, and
        // textView6 to tvLabel.
        sViewsWithIds.put(R.id.content_edText, 1);
        sViewsWithIds.put(R.id.addPicture, 2);
        sViewsWithIds.put(R.id.ll_publish_add, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.tv_packet_tip, 5);
        sViewsWithIds.put(R.id.ll_red_packet, 6);
        sViewsWithIds.put(R.id.checkbox_info, 7);
        sViewsWithIds.put(R.id.checkbox_fc, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.btn_commit, 10);
    }
    // views
    public final com.obvonia.ownertv.ui.photopicker.show.AddPicLayout addPicLayout;
    public final android.widget.TextView tvAddress;
    public final android.widget.Button btnCommit;
    public final android.widget.CheckBox checkboxFc;
    public final android.widget.CheckBox checkboxInfo;
    public final android.widget.EditText contentEditText;
    public final android.widget.LinearLayout llPublishAdd;
    public final android.widget.LinearLayout llRedPacket;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvPacketTip;

    public PublishDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots cover the root plus the ten ids. Adding an id to the map means raising this
        // count too.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addPicLayout = (com.obvonia.ownertv.ui.photopicker.show.AddPicLayout) bindings[2];
        this.tvAddress = (android.widget.TextView) bindings[4];
        this.btnCommit = (android.widget.Button) bindings[10];
        this.checkboxFc = (android.widget.CheckBox) bindings[8];
        this.checkboxInfo = (android.widget.CheckBox) bindings[7];
        this.contentEditText = (android.widget.EditText) bindings[1];
        this.llPublishAdd = (android.widget.LinearLayout) bindings[3];
        this.llRedPacket = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the ten other views were found by id.
        this.rootLayout.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[9];
        this.tvPacketTip = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static PublishDynamicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with a null or foreign tag throws here, and the message includes the tag it
        // found.
        if (!"layout/activity_publish_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishDynamicBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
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
        // This layout has no variables, so every id returns false.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so hasPendingBindings reports false once this
            // pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
