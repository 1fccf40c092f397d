/*
 * Binds the publish screen layout, keeping references to its picture picker, address label,
 * checkboxes and commit button. It also keeps the text of the content field in step with a
 * PublishModel in both directions. setModel, or setVariable with id 23, stores the model and asks
 * for a rebind. executeBindings then copies the model's content into the field. A text watcher,
 * installed on the first pass, runs mContentNewContentAttrChanged on every edit, which writes the
 * field's text back to the model. mDirtyFlags, guarded by synchronizing on the binding, decides
 * which of these steps a pass performs.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.model.PublishModel;
import com.obvonia.ownertv.ui.photopicker.show.AddPicLayout;

public class ActivityTakePhotoEverywhereBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AddPicLayout addPicture;
    public final TextView address;
    public final Button btnCommit;
    public final CheckBox checkboxFc;
    public final CheckBox checkboxInfo;
    /**
     * Runs on each text change in content and copies the current text into the model. With no
     * model set, the edit stays only in the view.
     */
    private android.databinding.InverseBindingListener mContentNewContentAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String contentNew = android.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTakePhotoEverywhereBinding.this.content);
            PublishModel publishModel = ActivityTakePhotoEverywhereBinding.this.mModel;
            if ((publishModel != null ? 1 : 0) != 0) {
                publishModel.setContent(contentNew);
            }
        }
    };
    private PublishModel mModel;
    /**
     * Bit value 1 means the model was replaced and bit value 2 means a full rebind. It starts at
     * -1 until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    public final EditText content;
    public final LinearLayout llPublishAdd;
    public final LinearLayout llRedPacket;
    private final LinearLayout root;
    public final TextView textView6;
    public final TextView tvPacketTip;

    static {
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

    public ActivityTakePhotoEverywhereBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 11 slots: the root at 0 and content at 1 are found by tag, and slots 2 to 10 through
        // sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        addPicture = (AddPicLayout) views[2];
        address = (TextView) views[4];
        btnCommit = (Button) views[10];
        checkboxFc = (CheckBox) views[8];
        checkboxInfo = (CheckBox) views[7];
        content = (EditText) views[1];
        content.setTag(null);
        llPublishAdd = (LinearLayout) views[3];
        llRedPacket = (LinearLayout) views[6];
        root = (LinearLayout) views[0];
        root.setTag(null);
        textView6 = (TextView) views[9];
        tvPacketTip = (TextView) views[5];
        setRootTag(view);
        invalidateAll();
    }

    public static ActivityTakePhotoEverywhereBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_take_photo_everywhere_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTakePhotoEverywhereBinding(bindingComponent, view);
    }

    public void setModel(PublishModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Marks only the model bit, so the next pass resets the text but does not reinstall
            // the watcher.
            this.mDirtyFlags |= 1;
        }
        // Notifies with id 23, the same id setVariable accepts for the model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet;
        switch (variableId) {
            case 23:
                setModel((PublishModel) value);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String contentNew = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PublishModel publishModel = this.mModel;
        // The text is read from the model only when a rebind is due and a model exists. Otherwise
        // contentNew stays null, and the field is set to that null.
        if (!((dirtyFlags & 3) == 0 || publishModel == null)) {
            contentNew = publishModel.getContent();
        }
        // Either bit triggers the text update. For example, after setModel the flags are 1, 1 & 3
        // is 1, and the field shows the model's content.
        if ((dirtyFlags & 3) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, contentNew);
        }
        // Only a full rebind (value 2) installs the watcher. The initial pass does so, while
        // setModel's value 1 gives 1 & 2 = 0 and skips it.
        if ((dirtyFlags & 2) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.mContentNewContentAttrChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, which by the tests above both sets the text and installs the watcher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
