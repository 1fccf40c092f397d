/*
 * Binds the user-info layout's views to one UserInfoEntity, copying its nickname, age, TV number,
 * location, car and profile into text views and its head path into the head image. The constructor
 * pulls the views out of the inflated tree and calls invalidateAll. setUserInfo stores a new
 * entity and sets a dirty bit. The base class later runs executeBindings, which snapshots and
 * clears the bits and pushes the entity's values into the views. Views reached only through
 * sViewsWithIds are exposed as fields for callers and are never written here.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class ActivityUserInfoBinding extends ViewDataBinding  {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array mapBindings returns. Slots 0 to 8 hold the views
     * found by their binding tags, so the id-only views start at 9; for example R.id.add lands in
     * slot 19 and becomes addButton.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info_head, 9);
        sViewsWithIds.put(R.id.iv_head_bg, 10);
        sViewsWithIds.put(R.id.iv_add_follow, 11);
        sViewsWithIds.put(R.id.iv_add_zan, 12);
        sViewsWithIds.put(R.id.iv_user_info_sex, 13);
        sViewsWithIds.put(R.id.textView8, 14);
        sViewsWithIds.put(R.id.tv_user_info_tip, 15);
        sViewsWithIds.put(R.id.textView9, 16);
        sViewsWithIds.put(R.id.tv_user_info_add_me, 17);
        sViewsWithIds.put(R.id.tv_user_info_add_it, 18);
        sViewsWithIds.put(R.id.add, 19);
    }
    // views
    public final Button addButton;
    public final ImageView ivAddFollow;
    public final ImageView ivAddZan;
    public final ImageView ivHeadBg;
    public final ImageView ivUserInfoSex;
    private final ScrollView mboundView0;
    private final LinearLayout mboundView1;
    public final MyHeadImageView headImage;
    public final RelativeLayout rlUserInfoHead;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView nickname;
    public final TextView tvTvNo;
    public final TextView tvAddIt;
    public final TextView tvAddMe;
    public final TextView tvAge;
    public final TextView tvLocation;
    public final TextView tvProfile;
    public final TextView tvCar;
    public final TextView tvTip;
    // variables
    private UserInfoEntity userInfo;

    /**
     * Runs on an already inflated tree. mapBindings walks root and fills 20 slots, and each slot
     * is cast to the widget type the layout declares there, so changing a view's type in the
     * layout surfaces here as a ClassCastException.
     */
    public ActivityUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.addButton = (Button) bindings[19];
        this.ivAddFollow = (ImageView) bindings[11];
        this.ivAddZan = (ImageView) bindings[12];
        this.ivHeadBg = (ImageView) bindings[10];
        this.ivUserInfoSex = (ImageView) bindings[13];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the binding tag on each view found by tag so the marker does not stay on the live
        // view; views found by id carry no such tag and are left alone.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.headImage = (MyHeadImageView) bindings[2];
        this.headImage.setTag(null);
        this.rlUserInfoHead = (RelativeLayout) bindings[9];
        this.textView8 = (TextView) bindings[14];
        this.textView9 = (TextView) bindings[16];
        this.nickname = (TextView) bindings[3];
        this.nickname.setTag(null);
        this.tvTvNo = (TextView) bindings[5];
        this.tvTvNo.setTag(null);
        this.tvAddIt = (TextView) bindings[18];
        this.tvAddMe = (TextView) bindings[17];
        this.tvAge = (TextView) bindings[4];
        this.tvAge.setTag(null);
        this.tvLocation = (TextView) bindings[6];
        this.tvLocation.setTag(null);
        this.tvProfile = (TextView) bindings[8];
        this.tvProfile.setTag(null);
        this.tvCar = (TextView) bindings[7];
        this.tvCar.setTag(null);
        this.tvTip = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * none, throws RuntimeException before any view is read.
     */
    public static ActivityUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserInfoBinding(bindingComponent, view);
    }

    /**
     * Replaces all dirty bits with 0x2, which executeBindings treats the same as a userInfo
     * change, so every bound view is rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use; any set bit
     * counts as pending.
     */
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
     * Variable id 23 is the same id setUserInfo reports through notifyPropertyChanged; any other
     * id returns false so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 23 :
                setUserInfo((UserInfoEntity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the entity before setting bit 0x1, so the rebind that follows reads the new value.
     * Null is accepted: executeBindings then skips every getter, and the location text is still
     * built by concatenation.
     */
    public void setUserInfo(UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step, so a setter that runs during the
        // binding pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoProfile = null;
        java.lang.String userInfoCity = null;
        java.lang.String userInfoHeadPath = null;
        java.lang.String userInfoProvince = null;
        java.lang.String userInfoCar = null;
        java.lang.String userInfoAge = null;
        java.lang.String userInfoTvNo = null;
        com.obvonia.lib_data.entity.UserInfoEntity userInfo = this.userInfo;
        java.lang.String userInfoNickname = null;
        java.lang.String userInfoLocation = null;

        // The mask 0x3 covers both the userInfo bit and the full-rebind bit: after invalidateAll
        // 0x2 & 0x3 = 2, and after setUserInfo 0x1 & 0x3 = 1, so either case refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no entity every string stays null. The location below joins the province,
                // the point string resource and the city, so province P and city C give P, then
                // the point text, then C.
                if (userInfo != null) {
                    // read userInfo.profile
                    userInfoProfile = userInfo.getProfile();
                    // read userInfo.city
                    userInfoCity = userInfo.getCity();
                    // read userInfo.headPath
                    userInfoHeadPath = userInfo.getHeadPath();
                    // read userInfo.province
                    userInfoProvince = userInfo.getProvince();
                    // read userInfo.car
                    userInfoCar = userInfo.getCar();
                    // read userInfo.age
                    userInfoAge = userInfo.getAge();
                    // read userInfo.tvNo
                    userInfoTvNo = userInfo.getTvNo();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }


                // read (userInfo.province) + (@string/point)
                java.lang.String userInfoProvincePoint = (userInfoProvince) + (this.tvLocation.getResources().getString(R.string.point));
                // read ((userInfo.province) + (@string/point)) + (userInfo.city)
                userInfoLocation = (userInfoProvincePoint) + (userInfoCity);
        }
        // Uses the same mask, so all seven writes run together whenever either bit was set; no
        // single field is updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only the head image goes through ImageBinder.loadImage with the raw path; the
                // six text views use the stock TextViewBindingAdapter.setText.
                ImageBinder.loadImage(this.headImage, userInfoHeadPath);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userInfoNickname);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTvNo, userInfoTvNo);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, userInfoAge);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, userInfoLocation);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProfile, userInfoProfile);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, userInfoCar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
