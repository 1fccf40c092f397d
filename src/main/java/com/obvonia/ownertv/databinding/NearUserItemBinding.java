/*
 * Binds a nearby-user list item to a UserInfoEntity. executeBindings loads the head image from the
 * user's head path and writes the nickname, profile, a combined location line and the distance
 * into text views. setUser sets bit 1 of the dirty flags and invalidateAll sets bit 2, and every
 * read and write is gated on mask 3. The add-friend text view is mapped by id and exposed for
 * callers, while the other views are found by binding tag and have their tags cleared.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class NearUserItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_add_fri, 6);
    }

    private long mDirtyFlags = -1;

    public final MyHeadImageView headImage;
    private final RelativeLayout rootLayout;
    private final TextView nickName;
    private final TextView profileText;
    public final TextView addFriendButton;
    public final TextView locationText;
    public final TextView distance;

    public NearUserItemBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);
        // 7 slots: root 0, head image 1, nickname 2, location 3, distance 4 and profile 5 by
        // binding tag, and the add-friend view 6 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds);
        this.headImage = (MyHeadImageView) bindings[1];
        this.headImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.profileText = (TextView) bindings[5];
        this.profileText.setTag(null);
        this.addFriendButton = (TextView) bindings[6];
        this.locationText = (TextView) bindings[3];
        this.locationText.setTag(null);
        this.distance = (TextView) bindings[4];
        this.distance.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public static NearUserItemBinding bind(
        android.view.View root, DataBindingComponent bindingComponent
    ) {
        // A root from any other layout, or one with a null tag, is refused with a RuntimeException
        // before the casts.
        if(! "layout/item_near_user_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new NearUserItemBinding(bindingComponent, root);
    }

    private UserInfoEntity user;

    /**
     * ORs in bit 1 so an outstanding invalidateAll bit is kept. After construction the flags go
     * from 2 to 3.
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
            // Id 23 routes to setUser. Any value that is not a UserInfoEntity fails the cast.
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
        java.lang.String userProfile = null;
        java.lang.String userHeadPath = null;
        java.lang.String userCar = null;
        java.lang.String userDistance = null;
        // Snapshot of the field, so every getter in this pass reads the same user.
        com.obvonia.lib_data.entity.UserInfoEntity user = this.user;
        java.lang.String userProvince = null;
        java.lang.String userNickname = null;
        java.lang.String locationProvinceLocateUserCar = null;

        // The location line is built inside this block even when user is null. With separator S,
        // province P and car C the text is S P S C run together. The separator comes from
        // locationText's resources, so it follows that view's configuration.
        if (((dirtyFlags & 3) != 0)) {
            if (user != null) {
                // read user.profile
                userProfile = user.getProfile();
                // read user.headPath
                userHeadPath = user.getHeadPath();
                // read user.car
                userCar = user.getCar();
                // read user.distance
                userDistance = user.getDistance();
                // read user.province
                userProvince = user.getProvince();
                // read user.nickname
                userNickname = user.getNickname();
            }

            // separator + province + separator + car
            locationProvinceLocateUserCar = ((locationText.getResources().getString(R.string.split_point) + userProvince) + locationText.getResources().getString(R.string.split_point)) + userCar;
        }
        if ((dirtyFlags & 3) != 0) {
            // The head path is passed as read, which is null when no user is set. How the image is
            // fetched is left to ImageBinder.
            com.obvonia.commonsdk.binding.adapter.ImageBinder.loadImage(this.headImage, userHeadPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, userNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, userProfile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationProvinceLocateUserCar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distance, userDistance);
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
			// A nonzero bit 2 makes hasPendingBindings true and passes the mask 3 test on the next
			// pass.
			mDirtyFlags = 2;
		}
		requestRebind();
        }
}
