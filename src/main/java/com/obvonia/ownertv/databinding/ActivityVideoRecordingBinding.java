/*
 * Looks up the views of the video recording layout and exposes them as fields: the camera preview
 * and recorder views, the record controls, and the progress and time labels. The layout declares
 * no variables and no bound expressions, so its dirty-flag cycle only clears the flag and never
 * writes to a view. Callers drive every view through the fields.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.view.MovieRecorderView;
import com.seu.magicfilter.widget.MagicCameraView;

public class ActivityVideoRecordingBinding extends ViewDataBinding         {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so the id-only views fill slots 1 to 15; for example
        // R.id.cancel in slot 4 becomes btnCancel.
        sViewsWithIds.put(R.id.moive_rv, 1);
        sViewsWithIds.put(R.id.glsurfaceview_camera, 2);
        sViewsWithIds.put(R.id.exchange_camera, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.recording_layout, 5);
        sViewsWithIds.put(R.id.tv_record_time, 6);
        sViewsWithIds.put(R.id.record_btn, 7);
        sViewsWithIds.put(R.id.record_finish_layout, 8);
        sViewsWithIds.put(R.id.tv_record_starttime, 9);
        sViewsWithIds.put(R.id.pb_record_progress, 10);
        sViewsWithIds.put(R.id.tv_record_endtime, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.btn_delete, 13);
        sViewsWithIds.put(R.id.iv_record_pause, 14);
        sViewsWithIds.put(R.id.ok_btn, 15);
    }
        // views
    public final ImageView btnDelete;
    public final ImageView btnCancel;
    public final ImageView btnExchangeCamera;
    public final MagicCameraView cameraView;
    public final ImageView ivRecordPause;
    public final LinearLayout layoutContainer;
    private final RelativeLayout mboundView0;
    public final MovieRecorderView movieRecorderView;
    public final ImageView btnOk;
    public final ProgressBar pbRecordProgress;
    public final ImageView btnRecord;
    public final LinearLayout recordFinishLayout;
    public final LinearLayout recordingLayout;
    public final TextView tvRecordEndtime;
    public final TextView tvRecordStarttime;
    public final TextView tvRecordTime;
    
    public ActivityVideoRecordingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 16 slots: the root plus the 15 mapped ids. Each cast must match the widget type
        // in the layout, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnDelete = (ImageView) bindings[13];
        this.btnCancel = (ImageView) bindings[4];
        this.btnExchangeCamera = (ImageView) bindings[3];
        this.cameraView = (MagicCameraView) bindings[2];
        this.ivRecordPause = (ImageView) bindings[14];
        this.layoutContainer = (LinearLayout) bindings[12];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root was found by its binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.movieRecorderView = (MovieRecorderView) bindings[1];
        this.btnOk = (ImageView) bindings[15];
        this.pbRecordProgress = (ProgressBar) bindings[10];
        this.btnRecord = (ImageView) bindings[7];
        this.recordFinishLayout = (LinearLayout) bindings[8];
        this.recordingLayout = (LinearLayout) bindings[5];
        this.tvRecordEndtime = (TextView) bindings[11];
        this.tvRecordStarttime = (TextView) bindings[9];
        this.tvRecordTime = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Throws RuntimeException for a view whose tag is not this layout's tag, so trying to bind a
     * tree inflated from a different layout fails at once.
     */
    public static ActivityVideoRecordingBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_video_recording_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVideoRecordingBinding(bindingComponent, view);
    }
    
    /**
     * Sets the single flag bit and schedules a rebind, which then has nothing to bind.
     */
    @Override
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Always returns false because the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only resets the flags, which lets hasPendingBindings report false after the pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
