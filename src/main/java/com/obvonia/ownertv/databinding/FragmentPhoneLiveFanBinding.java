/*
 * Binds the fan-side phone-live layout: it exposes its bars, recyclers and gift view, nests a
 * keyboard-input binding, and routes clicks on seven views to a presenter through numbered
 * callbacks. The model and presenter are set as variables. The model is also observed as local
 * field 0, so a whole-object change marks bit 0x1. Listeners are attached only in a rebind that
 * follows invalidateAll (bit 0x4), and each click reads the presenter and model at that moment.
 * The nested binding is invalidated, checked and executed together with this one.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.obvonia.ownertv.R;

public class FragmentPhoneLiveFanBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
@SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includes ;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The view at slot 3 holds one included layout. Its binding goes into slot 8 and is built
        // from R.layout.view_keyboard_input. The size 16 matches the slot count passed to
        // mapBindings.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(3, new String[] {"view_keyboard_input"},
            new int[] {8}, new int[] {R.layout.view_keyboard_input});
        // Slots 9 to 15 are views found only by id. The root and slots 1 to 7 are matched by the
        // binding tags that are cleared in the constructor.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_bar, 9);
        viewsWithIds.put(R.id.ll_user_info, 10);
        viewsWithIds.put(R.id.vip, 11);
        viewsWithIds.put(R.id.chat_recycler, 12);
        viewsWithIds.put(R.id.bottom_bar, 13);
        viewsWithIds.put(R.id.gift_recycler, 14);
        viewsWithIds.put(R.id.gift_view, 15);
    }
    // views
    public final android.widget.LinearLayout bottomBar;
    public final android.support.v7.widget.RecyclerView chatRecycler;
    public final android.widget.TextView giftButton;
    public final android.support.v7.widget.RecyclerView giftRecycler;
    public final com.obvonia.ownertv.ui.view.GiftView giftView;
    public final android.widget.LinearLayout liveInfo;
    public final android.widget.LinearLayout llUserInfo;
    /**
     * These private image views are reached only through their click listeners. Slots 1 and 4 to 7
     * each get one callback in executeBindings.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * The binding of the included keyboard layout, taken from slot 8.
     */
    private final com.obvonia.ownertv.databinding.KeyboardInputBinding mboundView8;
    private final android.widget.ImageView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.ImageView mboundView7;
    public final android.widget.RelativeLayout root;
    public final android.widget.LinearLayout topBar;
    public final android.widget.ImageView vip;
    // variables
    private com.obvonia.ownertv.live.model.AnchorProfile mModel;
    /**
     * The presenter is not observed. While it is null, every click callback does nothing.
     */
    private com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener mPresenter;
    /**
     * Bits: 0x1 is the model, 0x2 the presenter, 0x4 a full invalidate. The all-ones start value
     * is overwritten with 0x4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback0;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPhoneLiveFanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable local field, used for the model at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.bottomBar = (android.widget.LinearLayout) bindings[13];
        this.chatRecycler = (android.support.v7.widget.RecyclerView) bindings[12];
        this.giftButton = (android.widget.TextView) bindings[2];
        this.giftButton.setTag(null);
        this.giftRecycler = (android.support.v7.widget.RecyclerView) bindings[14];
        this.giftView = (com.obvonia.ownertv.ui.view.GiftView) bindings[15];
        // liveInfo is slot 3, the parent of the included keyboard layout.
        this.liveInfo = (android.widget.LinearLayout) bindings[3];
        this.liveInfo.setTag(null);
        this.llUserInfo = (android.widget.LinearLayout) bindings[10];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (com.obvonia.ownertv.databinding.KeyboardInputBinding) bindings[8];
        // Links the child to this binding so that its rebind requests are forwarded here and run
        // in the same pass.
        setContainedBinding(this.mboundView8);;
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.topBar = (android.widget.LinearLayout) bindings[9];
        this.vip = (android.widget.ImageView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback0 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts. It is checked outside this lock
        // because the child keeps its own flags.
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model registered by setModel.
                return onModelChanged((com.obvonia.ownertv.live.model.AnchorProfile) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(com.obvonia.ownertv.live.model.AnchorProfile Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty. A change to a single property returns false
            // and schedules no rebind, because executeBindings reads no model properties.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter and model are read when the click happens, not when the views were bound.
        int eventFlags = 0;
        switch(sourceId) {
            // Source 3 belongs to mCallback9, which is attached to giftButton, so a tap on the
            // gift button calls onUserLeft with the current model.
            case 3: {
                // eventHandler.onUserLeft(model)
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                // model
                com.obvonia.ownertv.live.model.AnchorProfile theModel = mModel;

                // A null presenter leaves eventFlags at 0, and the click does nothing. A null
                // model is passed on as it is.
                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onUserLeft(theModel);
                }
                break;
            }
            // Source 2 belongs to the view in slot 1. Sources 2 and 7 (the view in slot 7) both
            // call onDisconnected.
            case 2: {
                // eventHandler.onDisconnected()
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onDisconnected();
                }
                break;
            }
            // Source 4 belongs to mCallback7, which is attached to the image in slot 4.
            case 4: {
                // eventHandler.onMessage(model)
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                // model
                com.obvonia.ownertv.live.model.AnchorProfile theModel = mModel;

                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onMessage(theModel);
                }
                break;
            }
            // Source 1 belongs to the root's listener, so a tap on the root that no clickable
            // child consumes calls onLoaded.
            case 1: {
                // eventHandler.onLoaded()
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onLoaded();
                }
                break;
            }
            case 7: {
                // eventHandler.onDisconnected()
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onDisconnected();
                }
                break;
            }
            // Source 5 belongs to mCallback5, which is attached to the image in slot 5.
            case 5: {
                // eventHandler.onGiftReceived(model)
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                // model
                com.obvonia.ownertv.live.model.AnchorProfile theModel = mModel;

                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onGiftReceived(theModel);
                }
                break;
            }
            // Source 6 belongs to mCallback4, which is attached to the image in slot 6.
            case 6: {
                // eventHandler.onUserEntered(model)
                com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener eventHandler = mPresenter;
                // model
                com.obvonia.ownertv.live.model.AnchorProfile theModel = mModel;

                eventFlags = (eventHandler != null) ? 0x1 : 0;
                if (eventFlags != 0) {
                    eventHandler.onUserEntered(theModel);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending model and presenter bits are
                // dropped. That is harmless because executeBindings acts only on 0x4.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh in the same rebind.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable ids 4 and 2 are the model and the presenter. A value of the wrong type
            // throws ClassCastException at the cast.
            case 4 :
                setModel((com.obvonia.ownertv.live.model.AnchorProfile) variable);
                break;
            case 2 :
                setPresenter((com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener) variable);
                break;
            // An unknown id returns false, which lets callers tell that this layout lacks that
            // variable.
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.obvonia.ownertv.live.model.AnchorProfile Model) {
        // Moves the change listener from the previous model to this one. Passing null only drops
        // the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed, then schedules a
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setPresenter(com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener Presenter) {
        // The presenter is stored without a registration, because it is not observed.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvonia.ownertv.live.model.AnchorProfile Model = mModel;
        com.obvonia.ownertv.live.room.phonelive.PhoneLiveContract.MessageListener Presenter = mPresenter;
        // Listeners are attached only when bit 0x4 is set. A setModel or setPresenter call alone
        // leaves them in place, which works because clicks read the fields directly. For example,
        // after construction the flags are 0x4, so the first pass wires up all seven views.
        if ((dirtyFlags & 0x4L) != 0) {
            this.giftButton.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback0);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback1);
            // The root gets source 1, which calls onLoaded.
            this.root.setOnClickListener(mCallback3);
        }
        // Runs the included keyboard binding's pending work as part of this pass.
        executeBindingsOn(mboundView8);
    }
    public static FragmentPhoneLiveFanBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPhoneLiveFanBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_phone_live_fan and builds its binding. The
        // cast relies on that layout mapping to this class.
        return (FragmentPhoneLiveFanBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_phone_live_fan, root, attachToRoot, bindingComponent);
    }
    public static FragmentPhoneLiveFanBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout's first variant passes. Any other tag, or a null tag,
        // throws.
        if (!"layout/fragment_phone_live_fan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPhoneLiveFanBinding(bindingComponent, view);
    }
}
