/*
 * Gives typed access to the window live layout: the video and interaction containers, the
 * indicator and pager, and the chat bar with its toggle, message field and send button. Nothing is
 * bound from data, so a rebind only resets the dirty flag. Callers work with the fields directly.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvonia.ownertv.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityWindowLiveBinding extends ViewDataBinding         {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // R.id.root is an ordinary child view in slot 1, not the binding's root; the binding's
        // root is the tagged RelativeLayout in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.interact_container, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.rl_live_send_msg, 7);
        sViewsWithIds.put(R.id.sw_chat_on, 8);
        sViewsWithIds.put(R.id.et_chat_message, 9);
        sViewsWithIds.put(R.id.bt_chat_send_msg, 10);
    }
        // views
    public final Button btnChatSend;
    public final FrameLayout container;
    public final EditText etChatMessage;
    public final MagicIndicator indicator;
    public final FrameLayout interactContainer;
    private final RelativeLayout mboundView0;
    public final RelativeLayout rlLiveSendMsg;
    /**
     * Holds the view with id root from slot 1; the layout's actual top view is mboundView0.
     */
    public final LinearLayout rootLinear;
    public final CheckBox swChatOn;
    public final FrameLayout videoContainer;
    public final ViewPager viewPager;
    
    public ActivityWindowLiveBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the tagged root plus ten mapped ids. Changing a widget type in the layout
        // surfaces here as a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnChatSend = (Button) bindings[10];
        this.container = (FrameLayout) bindings[2];
        this.etChatMessage = (EditText) bindings[9];
        this.indicator = (MagicIndicator) bindings[5];
        this.interactContainer = (FrameLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlLiveSendMsg = (RelativeLayout) bindings[7];
        this.rootLinear = (LinearLayout) bindings[1];
        this.swChatOn = (CheckBox) bindings[8];
        this.videoContainer = (FrameLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A view without this layout's tag makes bind throw RuntimeException instead of returning a
     * binding.
     */
    public static ActivityWindowLiveBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_window_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWindowLiveBinding(bindingComponent, view);
    }
    
    /**
     * Sets the single flag and schedules a rebind, which only clears it again.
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
     * The layout has no variables, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Only clears the flags, leaving all views untouched.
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
