/*
 * Binds a friend-request list item to a UserInfoEntity, loading the head image from its head path
 * and writing nickname and profile into text views. setUser sets bit 1 and invalidateAll sets bit
 * 2, and executeBindings clears both, then reads and writes only when mask 3 matches. The VIP icon
 * and the agree and refuse text views are mapped by id and exposed so callers can set visibility
 * and click handling. The other views are found by binding tag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class NewFriendItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_add_friend_vip, 4);
        sViewsWithIds.put(R.id.tv_new_friend_agree, 5);
        sViewsWithIds.put(R.id.tv_new_friend_unagree, 6);
    }

    private long mDirtyFlags = -1;

    public final MyHeadImageView headImage;
    public final ImageView vipIcon;
    private final RelativeLayout rootLayout;
    private final TextView nickName;
    private final TextView profile;
    public final TextView agreeButton;
    public final TextView refuseButton;

    public NewFriendItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 7 slots: root 0, head image 1, nickname 2 and profile 3 by binding tag, then VIP icon 4,
        // agree 5 and refuse 6 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.headImage = (MyHeadImageView) bindings[1];
        this.headImage.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.profile = (TextView) bindings[3];
        this.profile.setTag(null);
        this.agreeButton = (TextView) bindings[5];
        this.refuseButton = (TextView) bindings[6];
        setRootTag(root);

        invalidateAll();
    }

    public static NewFriendItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // Rejects, with a RuntimeException, any root whose tag is absent or names another layout.
        if(! "layout/item_new_friend_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NewFriendItemBinding(bindingComponent, root);
    }

    private UserInfoEntity user;

    /**
     * Keeps the new user and ORs in bit 1, so the bit set by invalidateAll is not dropped. After
     * construction the flags become 3.
     */
    public void setUser(UserInfoEntity user) {
        this.user = user;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 23 is accepted here. It is cast to UserInfoEntity, which throws if the type
            // differs.
            case 23 :
                setUser((UserInfoEntity) variable);
                return true;
        }
        return false;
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
            mDirtyFlags = 0;
        }
        // One read of the field, so the three getters and the writes below all use the same user.
        com.obvonia.lib_data.entity.UserInfoEntity user = this.user;
        java.lang.String userProfile = null;
        java.lang.String userHeadPath = null;
        java.lang.String userNickname = null;

        // With a null user the three strings stay null, and null is what reaches the image loader
        // and both text views.
        if (((dirtyFlags & 3) != 0)) {
            if (user != null) {
                // read user.profile
                userProfile = user.getProfile();
                // read user.headPath
                userHeadPath = user.getHeadPath();
                // read user.nickname
                userNickname = user.getNickname();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The head path goes to ImageBinder, which decides how the image is loaded.
            com.obvonia.commonsdk.binding.adapter.ImageBinder.loadImage(this.headImage, userHeadPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profile, userProfile);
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
			// Bit 2 is separate from the user bit, so a refresh still passes the mask even when
			// setUser was never called.
			mDirtyFlags = 2;
		}
		requestRebind();
        }
}
