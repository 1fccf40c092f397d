/*
 * Binds a profile header to a UserInfoEntity and forwards six clickable regions to a
 * MineTabPresenter. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings then snapshots and clears the bits and, when user info or everything is dirty,
 * builds the nickname, the ID line and a city and job line from string resources and writes them
 * to three text views. On a full pass it also attaches six listeners whose source ids 1 to 6 route
 * through _internalCallbackOnClick to presenter methods, with the presenter read only at click
 * time.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.tab.MineTabPresenter;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class MineInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private final LinearLayout rootLayout;
     public final ImageView vipIcon;
     public final ImageView oilCardIcon;
     public final ImageView ownerPacketIcon;
     /**
      * The private views are clickable regions reached only through the listeners attached in
      * executeBindings.
      */
     private final ImageView infoImage;
     private final LinearLayout leadingEntryLayout;
     private final LinearLayout trailingEntryLayout;
     public final MyHeadImageView avatarView;
     /**
      * Shows the split_point, city, split_point, job line built in executeBindings; its own
      * resources supply the separator.
      */
     public final TextView cityJobText;
     public final TextView oilCardText;
     public final TextView labelText;
     private final LinearLayout userInfoLayout;
     /**
      * Overwritten from the user's nickname on every pass that includes bit 0x1 or 0x4, so text
      * set directly by callers does not survive such a pass.
      */
     public final TextView nicknameText;
     public final TextView ownerPacketLabelText;
     public final TextView ownerPacketText;
     public final TextView ownerPacketCountText;
     /**
      * Shows the owner_tv_id prefix followed by the user's number.
      */
     public final TextView tvNoText;
    /**
     * Source of the three displayed strings; when null the getters are skipped.
     */
    private UserInfoEntity userInfo;
    /**
     * Read only when a click arrives; while it is null every click is ignored.
     */
    private MineTabPresenter presenter;
    
    /**
     * Bit 0x1 is user info, 0x2 the presenter, 0x4 a full rebind; the constructor replaces this
     * start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // Slots 10 to 16 are views found by resource id; slots 0 to 9 are the views whose
                // tags the constructor clears.
                sViewsWithIds.put(R.id.user_icon, 10);
                sViewsWithIds.put(R.id.icon_vip, 11);
                sViewsWithIds.put(R.id.iv_owner_packet, 12);
                sViewsWithIds.put(R.id.tv_owner_packet, 13);
                sViewsWithIds.put(R.id.textView7, 14);
                sViewsWithIds.put(R.id.iv_oil_card, 15);
                sViewsWithIds.put(R.id.tv_oil_card, 16);
            }

    public MineInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seventeen slots, 0 to 16; each cast below must match the view type in its slot or
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.vipIcon = (ImageView) bindings[11];
        
        this.oilCardIcon = (ImageView) bindings[15];
        
        this.ownerPacketIcon = (ImageView) bindings[12];
        
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[1];
        this.userInfoLayout.setTag(null);
        this.infoImage = (ImageView) bindings[5];
        this.infoImage.setTag(null);
        this.leadingEntryLayout = (LinearLayout) bindings[8];
        this.leadingEntryLayout.setTag(null);
        this.trailingEntryLayout = (LinearLayout) bindings[9];
        this.trailingEntryLayout.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.labelText = (TextView) bindings[14];
        this.ownerPacketText = (TextView) bindings[6];
        this.ownerPacketText.setTag(null);
        this.ownerPacketLabelText = (TextView) bindings[7];
        this.ownerPacketLabelText.setTag(null);
        this.oilCardText = (TextView) bindings[16];
        this.ownerPacketCountText = (TextView) bindings[13];
        this.tvNoText = (TextView) bindings[4];
        this.tvNoText.setTag(null);
        this.avatarView = (MyHeadImageView) bindings[10];
        this.cityJobText = (TextView) bindings[3];
        this.cityJobText.setTag(null);
        setRootTag(root);
        // listeners
        infoImageClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 user info layout, 2 info image, 3 owner packet text, 4 owner packet label,
        // 5 leading entry, 6 trailing entry; _internalCallbackOnClick switches on these.
        leadingEntryClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        trailingEntryClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        ownerPacketClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        userInfoClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        ownerPacketLabelClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Called last so all six listeners exist before the first bind pass attaches them.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-rebind bit, which enters both blocks of
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 23 routes to user info and id 2 to the presenter; any other id leaves the binding
            // unchanged and returns false.
            switch (variableId) {
        case 23 :
            setUserInfo((UserInfoEntity) variable);
            variableSet= true;
            break;
        case 2 :
            setPresenter((MineTabPresenter) variable);
            variableSet= true;
            break;
        default:
            variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then skips all four getters.
     */
    public void setUserInfo(UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            // Enters the text blocks in executeBindings but not the listener block.
            mDirtyFlags |= 0x1L;
        }
        // Reports id 23 to callbacks registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setPresenter(MineTabPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask used by executeBindings, so a presenter change alone
            // updates no view; the new presenter takes effect at the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userInfoTvNo = null;
        java.lang.String userInfoNickname = null;
        java.lang.String cityJobString = null;
        java.lang.String tvNoString = null;
        java.lang.String userInfoCity = null;
        java.lang.String userInfoJob = null;
        java.lang.String splitCityString = null;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter running during the rest of this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots userInfo so every string in this pass comes from one object even if
        // setUserInfo runs meanwhile.
        com.obvonia.lib_data.entity.UserInfoEntity userInfo = this.userInfo;
        com.obvonia.ownertv.mine.tab.MineTabPresenter presenter = this.presenter;
        // Mask 0x5 covers the user-info and full-rebind bits. Example: flags 0x4 after
        // construction or 0x1 after setUserInfo both enter; 0x2 from setPresenter alone does not.
        if (((dirtyFlags & 0x5L) != 0)) {
            // Without user info the four fields stay null before the strings below are built.
            if (userInfo != null) {
                // read userInfo.tvNo
                userInfoTvNo = userInfo.getTvNo();
                // read userInfo.nickname
                userInfoNickname = userInfo.getNickname();
                // read userInfo.city
                userInfoCity = userInfo.getCity();
                // read userInfo.job
                userInfoJob = userInfo.getJob();
            }
            // @string/split_point + userInfo.city
            splitCityString = (cityJobText.getResources().getString(R.string.split_point)) + (userInfoCity);
            // @string/owner_tv_id + userInfo.tvNo
            tvNoString = (tvNoText.getResources().getString(R.string.owner_tv_id)) + (userInfoTvNo);
            // @string/split_point + userInfo.city + @string/split_point
            cityJobString = (splitCityString) + (cityJobText.getResources().getString(R.string.split_point));
            // @string/split_point + userInfo.city + @string/split_point + userInfo.job
            cityJobString = (cityJobString) + (userInfoJob);
        }
        // Only the full-rebind bit attaches listeners; they are fixed objects that read the
        // presenter at click time, so a presenter change needs no reattach.
        if (((dirtyFlags & 0x4L) != 0)) {
            this.userInfoLayout.setOnClickListener(userInfoClickListener);
            this.infoImage.setOnClickListener(infoImageClickListener);
            this.leadingEntryLayout.setOnClickListener(leadingEntryClickListener);
            this.trailingEntryLayout.setOnClickListener(trailingEntryClickListener);
            this.ownerPacketText.setOnClickListener(ownerPacketClickListener);
            this.ownerPacketLabelText.setOnClickListener(ownerPacketLabelClickListener);
        }
        // Uses the same mask as the computation, so the text views are written only in a pass that
        // built fresh values; the avatar and icon views are never touched here.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityJobText, cityJobString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoText, tvNoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userInfoNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _sourceId , View view) {
        // Ids 1 to 6 match the listeners built in the constructor; any other id falls through with
        // no effect.
        int methodSwitch = _sourceId;
        switch(methodSwitch) {
            case 1: {
                // A local copy keeps the null check and the call on the same reference even if
                // setPresenter runs in between.
                MineTabPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onUserInfoClick();
                }
                break;
            }
            case 2: {
                MineTabPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onInfoImageClick();
                }
                break;
            }
            case 3: {
                MineTabPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onOwnerPacketClick();
                }
                break;
            }
            case 4: {
                MineTabPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onOwnerPacketLabelClick();
                }
                break;
            }
            case 5: {
                MineTabPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onLeadingEntryClick();
                }
                break;
            }
            case 6: {
                MineTabPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = false;
                presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {
                    presenter.onTrailingEntryClick();
                }
                break;
            }
        }
    }
    private  final android.view.View.OnClickListener infoImageClickListener;
    private  final android.view.View.OnClickListener leadingEntryClickListener;
    private  final android.view.View.OnClickListener trailingEntryClickListener;
    private  final android.view.View.OnClickListener ownerPacketClickListener;
    private  final android.view.View.OnClickListener userInfoClickListener;
    private  final android.view.View.OnClickListener ownerPacketLabelClickListener;
    public static MineInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one from another layout throws, so only a view inflated with this layout's
        // tag is bound.
        if (!"layout/view_mine_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new MineInfoBinding(bindingComponent, view);
    }
    public static MineInfoBinding bind(View view) {
        // Same as the two-argument form with DataBindingUtil's default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
}
