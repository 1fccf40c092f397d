/*
 * Binds the chat settings screen's inflated view tree and hands out direct references to its
 * avatar, name text, checkboxes and option rows, so callers can reach them without looking them
 * up. The constructor runs mapBindings once over the root, which fills an array of 19 slots. Index
 * 0 is the scroll view and 1 the inner linear layout. Indexes 2 to 18 come from the id table built
 * in the static block. There are no binding variables, so the dirty flags only record that a pass
 * is pending, and executeBindings clears them without writing any view.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class ActivityChatSettingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the casts
     * in the constructor, since a mismatched slot would hand the wrong view to a cast and throw
     * ClassCastException.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mhiv_chat_avatar, 2);
        sViewsWithIds.put(R.id.tv_chat_setting_name, 3);
        sViewsWithIds.put(R.id.iv_chat_add_group, 4);
        sViewsWithIds.put(R.id.cb_chat_top, 5);
        sViewsWithIds.put(R.id.cb_chat_no_notice, 6);
        sViewsWithIds.put(R.id.rl_chat_set_bg, 7);
        sViewsWithIds.put(R.id.cb_chat_no_bg, 8);
        sViewsWithIds.put(R.id.rl_chat_clean_time, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.cb_chat_no_time, 11);
        sViewsWithIds.put(R.id.tv_set_time, 12);
        sViewsWithIds.put(R.id.rl_chat_not_see, 13);
        sViewsWithIds.put(R.id.cb_chat_not_see, 14);
        sViewsWithIds.put(R.id.rl_chat_join_black, 15);
        sViewsWithIds.put(R.id.cb_chat_join_black, 16);
        sViewsWithIds.put(R.id.rl_chat_clean_all, 17);
        sViewsWithIds.put(R.id.rl_chat_complain, 18);
    }

    /**
     * Pending-pass flags: any nonzero value makes hasPendingBindings return true. The initial -1
     * is replaced by 1 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public final CheckBox joinBlackCheckBox;
    public final CheckBox noBgCheckBox;
    public final CheckBox noNoticeCheckBox;
    public final CheckBox noTimeCheckBox;
    public final CheckBox notSeeCheckBox;
    public final CheckBox topCheckBox;

    public final ImageView addGroupIcon;
    private final ScrollView scrollView;
    private final LinearLayout contentLayout;

    public final MyHeadImageView avatar;

    public final RelativeLayout cleanAllLayout;
    public final RelativeLayout cleanTimeLayout;
    public final RelativeLayout complainLayout;
    public final RelativeLayout joinBlackLayout;
    public final RelativeLayout notSeeLayout;
    public final RelativeLayout setBgLayout;

    public final TextView titleText;
    public final TextView settingName;
    public final TextView setTimeText;

    public ActivityChatSettingBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 19 is the slot count: the two containers at 0 and 1, which have no entry in the id
        // table, plus the 17 ids at 2 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19,
                sIncludes, sViewsWithIds);

        this.joinBlackCheckBox = (CheckBox) bindings[16];
        this.noBgCheckBox = (CheckBox) bindings[8];
        this.noNoticeCheckBox = (CheckBox) bindings[6];
        this.noTimeCheckBox = (CheckBox) bindings[11];
        this.notSeeCheckBox = (CheckBox) bindings[14];
        this.topCheckBox = (CheckBox) bindings[5];

        this.addGroupIcon = (ImageView) bindings[4];
        this.scrollView = (ScrollView) bindings[0];
        // The scroll view and content layout are located through their binding tags rather than by
        // id. Clearing the tag once they are found leaves it free for other use.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.avatar = (MyHeadImageView) bindings[2];
        this.cleanAllLayout = (RelativeLayout) bindings[17];
        this.cleanTimeLayout = (RelativeLayout) bindings[9];
        this.complainLayout = (RelativeLayout) bindings[18];
        this.joinBlackLayout = (RelativeLayout) bindings[15];
        this.notSeeLayout = (RelativeLayout) bindings[13];
        this.setBgLayout = (RelativeLayout) bindings[7];
        this.titleText = (TextView) bindings[10];
        this.settingName = (TextView) bindings[3];
        this.setTimeText = (TextView) bindings[12];

        // Registers this binding with the root before invalidateAll triggers a pass.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityChatSettingBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // A null or different tag makes equals return false. Any root not inflated from this
        // layout is therefore rejected with a RuntimeException before the constructor casts its
        // children.
        if(! "layout/activity_chat_setting_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ActivityChatSettingBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every id falls through and false tells the caller the
        // variable was not accepted.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock that invalidateAll uses, so a request
        // arriving between the read and the reset is not lost. With nothing bound, no view is
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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

	public void invalidateAll() {
		synchronized (this) {
			// Any nonzero value would do here, since no code tests individual bits.
			mDirtyFlags = 1;
		}
		requestRebind();
    }
}
