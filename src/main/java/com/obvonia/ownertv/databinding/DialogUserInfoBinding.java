/*
 * Binds a UserInfoEntity into the user-info dialog. Setting the entity stores it and schedules a
 * rebind, and executeBindings then copies its head path, nickname, number, profile, fans and a
 * combined city/job string into the views. Two dirty bits drive this: value 1 for a new entity and
 * value 2 for invalidateAll. Both are tested together, so either one refreshes every bound view.
 * Views found by id, such as the buttons and the recycler, are exposed for callers to wire up
 * themselves.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.lib_data.entity.UserInfoEntity;
import com.obvonia.ownertv.R;

public class DialogUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 9 to 15. Slots 1 to 8 belong to the views filled from userInfo, which are
     * found through layout tags instead, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ic_vip, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.send_msg, 12);
        sViewsWithIds.put(R.id.button2, 13);
        sViewsWithIds.put(R.id.tv_user_dialog_info, 14);
        sViewsWithIds.put(R.id.tv_user_dialog_chat, 15);
    }

    public final Button button2;
    public final ImageView cancel;
    public final ImageView headImage;
    public final ImageView icVip;
    /**
     * The views written in executeBindings are private, so their content is controlled only
     * through setUserInfo.
     */
    private final TextView tvNo;
    private final TextView name;
    private final TextView profile;
    private final TextView fans;
    private final TextView fansLabel;
    private final TextView fansCount;
    public final TextView location;
    public final RecyclerView recyclerView;
    private final LinearLayout root;
    public final Button sendMsg;
    public final TextView chat;
    public final TextView info;
    // runtime
    private UserInfoEntity userInfo;
    /**
     * Starts at -1 so all bits are set and the first pass binds every view even before any entity
     * is supplied.
     */
    private long dirtyFlags = -1L;

    public DialogUserInfoBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        // Sixteen slots: root at 0, tagged views at 1 to 8, and id-mapped views at 9 to 15.
        Object[] objs = mapBindings(b, root, 16, sIncludes, sViewsWithIds);
        this.button2 = (Button) objs[13];
        this.cancel = (ImageView) objs[10];
        this.icVip = (ImageView) objs[9];
        this.headImage = (ImageView) objs[1];
        // The tagged views have their binding tags cleared after they are matched, which the
        // id-mapped views do not need.
        this.headImage.setTag(null);
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.name = (TextView) objs[2];
        this.name.setTag(null);
        this.tvNo = (TextView) objs[4];
        this.tvNo.setTag(null);
        this.profile = (TextView) objs[5];
        this.profile.setTag(null);
        this.fans = (TextView) objs[6];
        this.fans.setTag(null);
        this.fansLabel = (TextView) objs[7];
        this.fansLabel.setTag(null);
        this.fansCount = (TextView) objs[8];
        this.fansCount.setTag(null);
        this.recyclerView = (RecyclerView) objs[11];
        this.sendMsg = (Button) objs[12];
        this.location = (TextView) objs[3];
        this.location.setTag(null);
        this.chat = (TextView) objs[15];
        this.info = (TextView) objs[14];
        setRootTag(root);

        invalidateAll();;
    }

    public static DialogUserInfoBinding bind(View root, DataBindingComponent b) {
        if (!"layout/dialog_user_info_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new DialogUserInfoBinding(b, root);
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        boolean z;
        switch(variableId) {
            // Variable id 23 is the userInfo variable; setUserInfo reports the same id through
            // notifyPropertyChanged.
            case 23 :
                setUserInfo((UserInfoEntity) var);
                z = true;
                break;
            default:
                z = false;
                break;
        }
        return z;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object a, int b) {
        return false;
    }

    public void setUserInfo(UserInfoEntity UserInfo) {
        // The field is assigned before the flag is raised, so the rebind scheduled below reads the
        // new entity.
        this.userInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Observers registered on this binding are told that id 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j = 0L;
        synchronized (this) {
            // Flags raised after this snapshot are kept for the next pass rather than lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String userinfoCity = null;
        UserInfoEntity userInfo = this.userInfo;
        String locationString = null;
        String userinfoJob = null;
        String userinfoNickname = null;
        String userinfoFans = null;
        String userinfoHeadPath = null;
        String userinfoTvNo = null;
        String userinfoProfile = null;
        // Mask 3 covers both the entity bit (1) and the invalidation bit (2). For example,
        // dirtyFlags 1 after setUserInfo gives 1 & 3 = 1, so the block runs.
        if ((((long) 3) & j) != 0) {
            // With a null entity every string stays null. The location string is still built, and
            // Java concatenation writes the word null for the city and the job: with separator S
            // it reads S + "null" + S + "null". With city C and job J it reads S + C + S + J.
            if (userInfo != null) {
                // read userInfo.city
                userinfoCity = userInfo.getCity();
                // read userInfo.job
                userinfoJob = userInfo.getJob();
                // read userInfo.nickname
                userinfoNickname = userInfo.getNickname();
                // read userInfo.fans
                userinfoFans = userInfo.getFans();
                // read userInfo.headPath
                userinfoHeadPath = userInfo.getHeadPath();
                // read userInfo.tvNo
                userinfoTvNo = userInfo.getTvNo();
                // read userInfo.profile
                userinfoProfile = userInfo.getProfile();
            }
            // read (@string/split_point) + (userInfo.city)
            String cTemp = this.location.getResources().getString(R.string.split_point) + userinfoCity;
            // read ((@string/split_point) + (userInfo.city)) + (@string/split_point)
            String cjTemp = cTemp + this.location.getResources().getString(R.string.split_point);
            // read (((@string/split_point) + (userInfo.city)) + (@string/split_point)) + (userInfo.job)
            locationString = cjTemp + userinfoJob;
        }
        // Tests the same mask as above, so views are written exactly when the strings were
        // recomputed.
        if ((j & ((long) 3)) != 0) {
            // The head path is handed as-is to ImageBinder, null included when the entity is null.
            ImageBinder.loadImage(this.headImage, userinfoHeadPath);
            TextViewBindingAdapter.setText(this.name, userinfoNickname);
            TextViewBindingAdapter.setText(this.tvNo, userinfoTvNo);
            TextViewBindingAdapter.setText(this.profile, userinfoProfile);
            TextViewBindingAdapter.setText(this.fans, userinfoFans);
            // The label comes from the im_fans resource, so it is rewritten on every pass
            // regardless of the entity.
            TextViewBindingAdapter.setText(this.fansLabel, this.fansLabel.getResources().getString(R.string.im_fans));
            // The same fans value fills both fans and fansCount.
            TextViewBindingAdapter.setText(this.fansCount, userinfoFans);
            TextViewBindingAdapter.setText(this.location, locationString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a setUserInfo or invalidateAll has not yet been followed by
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 2 rather than 1, which keeps invalidation distinct from an entity change;
            // both fall under mask 3 in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();

    }
}
