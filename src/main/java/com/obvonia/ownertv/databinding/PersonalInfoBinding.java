/*
 * Fills the personal-info screen from a UserInfoEntity and sends row clicks to a
 * PersonalInfoListener. setUserInfo and setHandler store their object, raise a dirty bit and
 * request a rebind; setVariable routes ids 2 and 23 to those setters. executeBindings snapshots
 * the bits, writes the text and radio fields when the user-info or full-invalidate bit is set, and
 * attaches the three click listeners only on full invalidate. Clicks come back through
 * _internalCallbackOnClick, which reads mHandler at click time.
 */
package com.obvonia.ownertv.databinding;

import android.view.View;

import com.obvonia.ownertv.R;

public class PersonalInfoBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these four views are found by id and take slots 13 to 16. The views in slots 0 to
        // 12 are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.sexGroup, 14);
        sViewsWithIds.put(R.id.tv_editinfo_text_num, 16);
        sViewsWithIds.put(R.id.headpath, 13);
        sViewsWithIds.put(R.id.image, 15);
    }
    // views
    public final android.widget.EditText etAge;
    public final android.widget.EditText etJob;
    public final android.widget.EditText etNickname;
    public final android.widget.EditText etProfile;
    public final com.netease.nim.uikit.common.ui.imageview.MyHeadImageView headImage;
    public final android.widget.ImageView image;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.RelativeLayout mboundView10;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.RelativeLayout mboundView6;
    public final android.widget.RadioButton rbFemale;
    public final android.widget.RadioGroup sexGroup;
    public final android.widget.RadioButton rbMale;
    public final android.widget.TextView tvCar;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvTextNum;
    // variables
    private com.obvonia.ownertv.mine.info.handler.PersonalInfoListener mHandler;
    /**
     * mUserInfo is the sole source for the text and check values written in executeBindings.
     */
    private com.obvonia.lib_data.entity.UserInfoEntity mUserInfo;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public PersonalInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etAge = (android.widget.EditText) bindings[9];
        // Tags are cleared on every slot mapped by position. The views found by id, such as
        // sexGroup and image, keep their tags.
        this.etAge.setTag(null);
        this.etJob = (android.widget.EditText) bindings[8];
        this.etJob.setTag(null);
        this.etNickname = (android.widget.EditText) bindings[3];
        this.etNickname.setTag(null);
        this.etProfile = (android.widget.EditText) bindings[12];
        this.etProfile.setTag(null);
        this.headImage = (com.netease.nim.uikit.common.ui.imageview.MyHeadImageView) bindings[13];
        this.image = (android.widget.ImageView) bindings[15];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rbFemale = (android.widget.RadioButton) bindings[5];
        this.rbFemale.setTag(null);
        this.sexGroup = (android.widget.RadioGroup) bindings[14];
        this.rbMale = (android.widget.RadioButton) bindings[4];
        this.rbMale.setTag(null);
        this.tvCar = (android.widget.TextView) bindings[7];
        this.tvCar.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[11];
        this.tvLocation.setTag(null);
        this.tvTextNum = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static PersonalInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PersonalInfoBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "rebind all" flag. The executeBindings() pass treats it as dirtying both the
                // userInfo fields and the click listeners.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The ids match the ones sent to notifyPropertyChanged. Example: setVariable(23, entity)
        // goes through setUserInfo and returns true, while any other id returns false and stores
        // nothing. A wrong object type fails at the cast.
        if (2 == variableId) {
            setHandler((com.obvonia.ownertv.mine.info.handler.PersonalInfoListener) variable);
        }
        else if (23 == variableId) {
            setUserInfo((com.obvonia.lib_data.entity.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is raised, so a pass started by requestRebind() reads the new
     * handler.
     */
    public void setHandler(com.obvonia.ownertv.mine.info.handler.PersonalInfoListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x2 is never tested in executeBindings(). Clicks read mHandler when they fire, so a new
            // handler needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setUserInfo(com.obvonia.lib_data.entity.UserInfoEntity UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Flag 0x1 is tested through the 0x5 mask in executeBindings(), so only a userInfo change or a full
            // invalidate refreshes the fields.
            mDirtyFlags |= 0x1L;
        }
        // Property id 23 is reported to registered property callbacks before requestRebind
        // schedules the pass that reads mUserInfo.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, and the view work then runs outside
            // it. A setter that runs during the pass raises its bit again and requests another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoNickname = null;
        boolean userInfoMale = false;
        java.lang.String userInfoCar = null;
        java.lang.String userInfoProvince = null;
        java.lang.String stringValueOfUserInfoProvinceUserInfoCity = null;
        com.obvonia.ownertv.mine.info.handler.PersonalInfoListener handler = mHandler;
        java.lang.String userInfoCity = null;
        boolean userInfoFemale = false;
        // The field is read once into a local, so every getter below is called on the same object
        // even if setUserInfo runs mid-pass.
        com.obvonia.lib_data.entity.UserInfoEntity userInfo = mUserInfo;
        java.lang.String userInfoProfile = null;
        java.lang.String userInfoAge = null;
        java.lang.String userInfoJob = null;

        // 0x5 combines the userInfo bit 0x1 with the invalidate bit 0x4. Example: flags 0x2, from
        // setHandler alone, give 0x2 & 0x5 = 0, so no getter runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null userInfo, every string stays null and both sex flags stay false, and
                // those defaults are what get written below.
                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                    // read userInfo.male
                    userInfoMale = userInfo.isMale();
                    // read userInfo.car
                    userInfoCar = userInfo.getCar();
                    // read userInfo.province
                    userInfoProvince = userInfo.getProvince();
                    // read userInfo.city
                    userInfoCity = userInfo.getCity();
                    // read userInfo.female
                    userInfoFemale = userInfo.isFemale();
                    // read userInfo.profile
                    userInfoProfile = userInfo.getProfile();
                    // read userInfo.age
                    userInfoAge = userInfo.getAge();
                    // read userInfo.job
                    userInfoJob = userInfo.getJob();
                }


            // read (userInfo.province + userInfo.city)
            stringValueOfUserInfoProvinceUserInfoCity = (userInfoProvince) + (userInfoCity);
        }
        // This tests the same mask as the block above, so the views are written only on a pass
        // that computed the values.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAge, userInfoAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etJob, userInfoJob);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, userInfoNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etProfile, userInfoProfile);
            // Each radio button follows its own getter, so this code does not force exactly one of
            // them to be checked.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFemale, userInfoFemale);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbMale, userInfoMale);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, userInfoCar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, stringValueOfUserInfoProvinceUserInfoCity);
        }
        // Listeners are attached only on a full invalidate. Example: after setUserInfo the flags
        // are 0x1, and 0x1 & 0x4 = 0, so the listeners already on the rows are left in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // Row, source id and handler method: mboundView2 to 1 to onHeadClick, mboundView6 to 2
            // to onCarClick, mboundView10 to 3 to onLocationClick.
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mHandler now, so a handler set after the last pass still receives the
        // click. While it is null, the click is dropped.
        switch(sourceId) {
        case 2: {
            com.obvonia.ownertv.mine.info.handler.PersonalInfoListener handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            handlerJavaLangObjectNull = (handler) != (null);



            if (handlerJavaLangObjectNull) {




                handler.onCarClick();
            }
            break;
        }
        case 3: {
            com.obvonia.ownertv.mine.info.handler.PersonalInfoListener handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            handlerJavaLangObjectNull = (handler) != (null);



            if (handlerJavaLangObjectNull) {




                handler.onLocationClick();
            }
            break;
        }
        case 1: {
            com.obvonia.ownertv.mine.info.handler.PersonalInfoListener handler = mHandler;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            handlerJavaLangObjectNull = (handler) != (null);



            if (handlerJavaLangObjectNull) {




                handler.onHeadClick();
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
