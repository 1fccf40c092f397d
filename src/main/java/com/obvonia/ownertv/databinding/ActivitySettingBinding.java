/*
 * Binds the settings screen layout and turns taps on its rows into calls on a
 * SettingContract.Presenter. The constructor looks up 31 views and keeps references to the
 * switches, labels and rows. It also creates twelve click callbacks, each carrying a numeric id.
 * executeBindings attaches those callbacks to eleven rows and the logout label on the first pass
 * after invalidateAll. Each click then goes through _internalCallbackOnClick, which picks a
 * presenter method by the callback id. The presenter sits in mListener, is set by setHandler or by
 * setVariable with id 2, and is read only when a click arrives, so replacing it needs no new
 * listeners.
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
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.mine.setting.SettingContract;

/**
 * Implements the callback Listener interface so that each OnClickListener built in the constructor
 * reports back here with its id.
 */
public class ActivitySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the views array: slots 15 to 30 are located this way, while
     * slots 0 to 14 are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView arrowMsg;
    /**
     * clickA to clickL each pair this binding with one id from 1 to 12, but the letters do not
     * follow the id order; the constructor shows each pairing.
     */
    private final View.OnClickListener clickA;
    private final View.OnClickListener clickB;
    private final View.OnClickListener clickC;
    private final View.OnClickListener clickD;
    private final View.OnClickListener clickE;
    private final View.OnClickListener clickF;
    private final View.OnClickListener clickG;
    private final View.OnClickListener clickH;
    private final View.OnClickListener clickI;
    private final View.OnClickListener clickJ;
    private final View.OnClickListener clickK;
    private final View.OnClickListener clickL;
    public final CheckBox cbDisturb;
    public final CheckBox cbFriendsCircleUpdate;
    public final CheckBox cbReceiveMsg;
    public final CheckBox cbShock;
    public final CheckBox cbShowNoticeDetail;
    public final CheckBox cbSound;
    public final ImageView ivPswSet;
    public final ImageView ivSecureCenter;
    public final LinearLayout llPassword;
    public final LinearLayout llSecureCenter;
    /**
     * May be null, and then every click is ignored in _internalCallbackOnClick.
     */
    private SettingContract.Presenter mListener;
    /**
     * Bit value 1 means the handler changed and bit value 2 means a full rebind. It starts at -1
     * with all bits set, and the constructor's invalidateAll replaces that with 2.
     */
    private long pendingFlags = -1;
    private final LinearLayout llRoot;
    private final LinearLayout llItem1;
    private final RelativeLayout rlItem10;
    private final RelativeLayout rlItem11;
    private final LinearLayout llItem12;
    private final RelativeLayout rlItem13;
    private final RelativeLayout rlItem2;
    private final RelativeLayout rlItem3;
    private final RelativeLayout rlItem4;
    private final RelativeLayout rlItem5;
    private final RelativeLayout rlItem6;
    private final RelativeLayout rlItem7;
    private final RelativeLayout rlItem8;
    private final RelativeLayout rlItem9;
    public final LinearLayout messageSettingLayout;
    public final TextView tvAppVersion;
    public final TextView tvBindPhone;
    public final TextView tvLogout;
    public final TextView tvSetClean;
    public final TextView tvSetPayPsw;

    static {
        sViewsWithIds.put(R.id.tv_bind_phone, 15);
        sViewsWithIds.put(R.id.arrow_msg, 16);
        sViewsWithIds.put(R.id.message_setting_layout, 17);
        sViewsWithIds.put(R.id.cb_receive_msg, 18);
        sViewsWithIds.put(R.id.cb_show_notice_detailt, 19);
        sViewsWithIds.put(R.id.cb_sound, 20);
        sViewsWithIds.put(R.id.cb_shock, 21);
        sViewsWithIds.put(R.id.cb_friends_circle_updata, 22);
        sViewsWithIds.put(R.id.cb_disturb, 23);
        sViewsWithIds.put(R.id.iv_psw_set, 24);
        sViewsWithIds.put(R.id.ll_password, 25);
        sViewsWithIds.put(R.id.tv_set_pay_psw, 26);
        sViewsWithIds.put(R.id.iv_secure_center, 27);
        sViewsWithIds.put(R.id.ll_secure_center, 28);
        sViewsWithIds.put(R.id.tv_set_clean, 29);
        sViewsWithIds.put(R.id.tv_app_version, 30);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 31 is one slot for each index from 0 to 30, covering both the tagged views and those
        // listed in sViewsWithIds.
        Object[] views = mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds);
        arrowMsg = (ImageView) views[16];
        cbDisturb = (CheckBox) views[23];
        cbFriendsCircleUpdate = (CheckBox) views[22];
        cbReceiveMsg = (CheckBox) views[18];
        cbShock = (CheckBox) views[21];
        cbShowNoticeDetail = (CheckBox) views[19];
        cbSound = (CheckBox) views[20];
        ivPswSet = (ImageView) views[24];
        ivSecureCenter = (ImageView) views[27];
        llPassword = (LinearLayout) views[25];
        llSecureCenter = (LinearLayout) views[28];
        // Views at slots 0 to 14 are not in sViewsWithIds, so they are found by their tag, and the
        // tag is cleared once the reference is held.
        llRoot = (LinearLayout) views[0];
        llRoot.setTag(null);
        llItem1 = (LinearLayout) views[1];
        llItem1.setTag(null);
        rlItem10 = (RelativeLayout) views[10];
        rlItem10.setTag(null);
        rlItem11 = (RelativeLayout) views[11];
        rlItem11.setTag(null);
        llItem12 = (LinearLayout) views[12];
        llItem12.setTag(null);
        rlItem13 = (RelativeLayout) views[13];
        rlItem13.setTag(null);
        rlItem2 = (RelativeLayout) views[2];
        rlItem2.setTag(null);
        rlItem3 = (RelativeLayout) views[3];
        rlItem3.setTag(null);
        rlItem4 = (RelativeLayout) views[4];
        rlItem4.setTag(null);
        rlItem5 = (RelativeLayout) views[5];
        rlItem5.setTag(null);
        rlItem6 = (RelativeLayout) views[6];
        rlItem6.setTag(null);
        rlItem7 = (RelativeLayout) views[7];
        rlItem7.setTag(null);
        rlItem8 = (RelativeLayout) views[8];
        rlItem8.setTag(null);
        rlItem9 = (RelativeLayout) views[9];
        rlItem9.setTag(null);
        messageSettingLayout = (LinearLayout) views[17];
        tvAppVersion = (TextView) views[30];
        tvBindPhone = (TextView) views[15];
        tvLogout = (TextView) views[14];
        tvLogout.setTag(null);
        tvSetClean = (TextView) views[29];
        tvSetPayPsw = (TextView) views[26];
        // Marks the root view with this binding so the binding can be looked up again from the
        // view.
        setRootTag(view);
        // Callback ids select presenter methods in _internalCallbackOnClick. For example, clickB
        // has id 1, executeBindings attaches it to rlItem2, and a tap there calls onItem2Click.
        clickB = new android.databinding.generated.callback.OnClickListener(this, 1);
        clickI = new android.databinding.generated.callback.OnClickListener(this, 2);
        clickK = new android.databinding.generated.callback.OnClickListener(this, 11);
        clickD = new android.databinding.generated.callback.OnClickListener(this, 10);
        clickL = new android.databinding.generated.callback.OnClickListener(this, 12);
        clickH = new android.databinding.generated.callback.OnClickListener(this, 5);
        clickF = new android.databinding.generated.callback.OnClickListener(this, 8);
        clickG = new android.databinding.generated.callback.OnClickListener(this, 9);
        clickJ = new android.databinding.generated.callback.OnClickListener(this, 3);
        clickA = new android.databinding.generated.callback.OnClickListener(this, 6);
        clickE = new android.databinding.generated.callback.OnClickListener(this, 4);
        clickC = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Runs last so that every field, including the click callbacks, is assigned before a
        // rebind can run executeBindings.
        invalidateAll();
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout by comparing its tag, and throws instead of
        // building a binding over the wrong view tree.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Each case copies mListener into a local at click time and calls it only when non-null.
        // Ids 1 to 10 reach onItem2Click to onItem11Click, id 11 reaches onItem13Click and id 12
        // reaches onLogoutClick. llItem1 and llItem12 get no listener, so no case targets them.
        int one = 1;
        switch (id) {
            case 1:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem2Click();
                    }
                    break;
                }
            case 2:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem3Click();
                    }
                    break;
                }
            case 3:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem4Click();
                    }
                    break;
                }
            case 4:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem5Click();
                    }
                    break;
                }
            case 5:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem6Click();
                    }
                    break;
                }
            case 6:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem7Click();
                    }
                    break;
                }
            case 7:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem8Click();
                    }
                    break;
                }
            case 8:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem9Click();
                    }
                    break;
                }
            case 9:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem10Click();
                    }
                    break;
                }
            case 10:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem11Click();
                    }
                    break;
                }
            case 11:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onItem13Click();
                    }
                    break;
                }
            case 12:
                {
                    SettingContract.Presenter presenter = mListener;
                    if ((presenter == null ? 0 : one) != 0) {
                        presenter.onLogoutClick();
                    }
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Stores the presenter first, so a click arriving before the rebind already reaches the new
     * one.
     */
    public void setHandler(SettingContract.Presenter presenter) {
        mListener = presenter;
        synchronized (this) {
            // Sets bit 1, but executeBindings tests only bit 2, so listeners are not reattached.
            // They do not need to be, because each callback reads mListener when clicked.
            pendingFlags |= 1;
        }
        // Uses the same variable id, 2, that setVariable accepts for the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only id 2 is recognised. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails at the cast.
        switch (variableId) {
            case 2:
                setHandler((SettingContract.Presenter) value);
                handled = true;
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int index) {
        // The constructor registers zero observable fields, so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step, so a flag set by another thread after the
        // clear is kept for the next pass.
        synchronized (this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        SettingContract.Presenter presenter = mListener;
        // Bit 2 is set only by invalidateAll, so listeners are attached on the pass after
        // construction and after any later invalidateAll.
        if ((flags & 2) != 0) {
            rlItem10.setOnClickListener(clickG);
            rlItem11.setOnClickListener(clickD);
            rlItem13.setOnClickListener(clickK);
            rlItem2.setOnClickListener(clickB);
            rlItem3.setOnClickListener(clickI);
            rlItem4.setOnClickListener(clickJ);
            rlItem5.setOnClickListener(clickE);
            rlItem6.setOnClickListener(clickH);
            rlItem7.setOnClickListener(clickA);
            rlItem8.setOnClickListener(clickC);
            rlItem9.setOnClickListener(clickF);
            tvLogout.setOnClickListener(clickL);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z = true;
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (pendingFlags == 0) {
                z = false;
            }
        }
        return z;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone makes executeBindings do all of its work, so
            // other pending bits add nothing.
            pendingFlags = 2;
        }
        requestRebind();
    }
}
