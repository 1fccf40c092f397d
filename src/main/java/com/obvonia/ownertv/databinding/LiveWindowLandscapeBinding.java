/*
 * Keeps the landscape live-window layout in step with four bound values (channel, roomState,
 * owner, badgeCount) and sends its ten click targets to a LandscapePresenter. Setters and
 * observed-field changes OR bits into mDirtyFlags and ask for a rebind. executeBindings then takes
 * those bits and refreshes only the views they cover. Text typed into chatInput is written back
 * into owner's keyword by an inverse listener, while a keyword change pushes text the other way.
 * Clicks come back through _internalCallbackOnClick, keyed by a source id fixed in the
 * constructor.
 */
package com.obvonia.ownertv.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import com.obvonia.commonsdk.binding.adapter.Binder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ButtonState;
import com.obvonia.ownertv.live.model.TextModel;
import com.obvonia.ownertv.live.room.window.WindowLiveLandscapeContract.LandscapePresenter;

/**
 * Implements OnClickListener.Listener so that each wrapped click listener calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class LiveWindowLandscapeBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * Both null: there are no included layouts and no extra id-to-index entries for mapBindings,
     * so every view below is found by its binding index.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    
    private static final SparseIntArray viewsWithIds = null;
    
    public final LinearLayout bottomPanel;
    public final ImageButton closeButton;
    public final ImageView muteIcon;
    private final ImageView sendIcon;
    private final EditText chatInput;
    private final Button send;
    private final ImageView like;
    private final ImageView gift;
    private final ImageView share;
    private final ImageView roomInfoFollow;
    private final ImageView roomInfoAvatar;
    private final TextView roomInfoName;
    private final TextView roomInfoTitle;
    private final TextView roomInfoCount;
    private final TextView roomInfoTime;
    public final RelativeLayout rootLayout;
    public final LinearLayout infoLayout;
    public final ImageView liveBadge;
    // Dirty flags: 0x1 channel, 0x2 roomState, 0x4 owner, 0x8 presenter, 0x10 badgeCount,
    // 0x20-0x200 roomState fields, 0x400 owner keyword, 0x800 full rebind.
    private long mDirtyFlags = -1;
    /**
     * The number in each callback's name differs from the source id it carries; for example,
     * mCallback13 is built with id 3 and mCallback30 with id 1.
     */
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback33;
    /**
     * The bound values live here, and click handling reads them at click time, so a click always
     * sees the latest set value, which may be null.
     */
    private AnchorProfile channel;
    private ButtonState roomState;
    private Integer badgeCount;
    private TextModel owner;
    private LandscapePresenter presenter;
    /**
     * Installed on chatInput only during a full rebind. While owner is null the typed text is
     * dropped, so text entered before setOwner is not stored.
     */
    private InverseBindingListener chatInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String keyword = TextViewBindingAdapter.getTextString(LiveWindowLandscapeBinding.this.chatInput);
            TextModel textRef = LiveWindowLandscapeBinding.this.owner;
            if (textRef != null) {
                textRef.setKeyword(keyword);
            }
        }
    };

    public LiveWindowLandscapeBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 channel, 1 roomState, 2 owner, as used by
        // updateRegistration and onFieldChange. badgeCount and presenter are not observed.
        super(bindingComponent, root, 3);
        // 18 views are looked up, filling bindings[0] to bindings[17]. Each index below matches
        // the binding tag of that view, and setTag(null) clears the tag once it is no longer
        // needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.bottomPanel = (LinearLayout) bindings[10];
        this.bottomPanel.setTag(null);
        this.closeButton = (ImageButton) bindings[9];
        this.closeButton.setTag(null);
        this.muteIcon = (ImageView) bindings[11];
        this.muteIcon.setTag(null);
        this.sendIcon = (ImageView) bindings[12];
        this.sendIcon.setTag(null);
        this.chatInput = (EditText) bindings[13];
        this.chatInput.setTag(null);
        this.send = (Button) bindings[14];
        this.send.setTag(null);
        this.like = (ImageView) bindings[15];
        this.like.setTag(null);
        this.gift = (ImageView) bindings[16];
        this.gift.setTag(null);
        this.share = (ImageView) bindings[17];
        this.share.setTag(null);
        this.roomInfoFollow = (ImageView) bindings[2];
        this.roomInfoFollow.setTag(null);
        this.roomInfoAvatar = (ImageView) bindings[3];
        this.roomInfoAvatar.setTag(null);
        this.roomInfoName = (TextView) bindings[5];
        this.roomInfoName.setTag(null);
        this.roomInfoTitle = (TextView) bindings[6];
        this.roomInfoTitle.setTag(null);
        this.roomInfoCount = (TextView) bindings[7];
        this.roomInfoCount.setTag(null);
        this.roomInfoTime = (TextView) bindings[8];
        this.roomInfoTime.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoLayout = (LinearLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.liveBadge = (ImageView) bindings[4];
        this.liveBadge.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 1);
        mCallback14 = new OnClickListener(this, 4);
        mCallback22 = new OnClickListener(this, 10);
        mCallback31 = new OnClickListener(this, 7);
        mCallback28 = new OnClickListener(this, 9);
        mCallback32 = new OnClickListener(this, 8);
        mCallback19 = new OnClickListener(this, 2);
        mCallback17 = new OnClickListener(this, 5);
        mCallback33 = new OnClickListener(this, 6);
        // Sets the full-rebind bit 0x800, so the first executeBindings installs all listeners and
        // fills every view.
        invalidateAll();
    }

    public static LiveWindowLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LiveWindowLandscapeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Resolves the binding class from the layout resource, so the cast holds only for
        // fragment_live_window_landscape.
        return (LiveWindowLandscapeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live_window_landscape, root, attachToRoot, bindingComponent);
    }

    public static LiveWindowLandscapeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or a view with no tag, throws
        // instead of binding to the wrong hierarchy.
        if (!"layout/fragment_live_window_landscape_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiveWindowLandscapeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x800 is part of every test mask in executeBindings
            // and already makes every block run.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit has not been processed by executeBindings. There are no
            // included bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids are the binding variable ids of this layout. An unknown id returns false, so the
        // caller can tell the variable does not belong here; for example, setVariable(13, 5) calls
        // setBadgeCount(5).
        if (4 == variableId) {
            setChannel((AnchorProfile) variable);
        }
        else if (3 == variableId) {
            setRoomState((ButtonState) variable);
        }
        else if (13 == variableId) {
            setBadgeCount((Integer) variable);
        }
        else if (8 == variableId) {
            setOwner((TextModel) variable);
        }
        else if (2 == variableId) {
            setPresenter((LandscapePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChannel(AnchorProfile channel) {
        // Moves the slot 0 observer onto the new channel, so later property changes inside it
        // reach onChannelChange.
        updateRegistration(0, channel);
        this.channel = channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setRoomState(ButtonState roomState) {
        updateRegistration(1, roomState);
        this.roomState = roomState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * badgeCount is a plain Integer with no registration, so only this setter can mark bit 0x10.
     */
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setOwner(TextModel owner) {
        updateRegistration(2, owner);
        this.owner = owner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears in no mask in executeBindings, so setting the presenter refreshes no view.
     * Clicks read the field directly.
     */
    public void setPresenter(LandscapePresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChannelChange((AnchorProfile) object, fieldId);
            case 1 :
                return onRoomStateChange((ButtonState) object, fieldId);
            case 2 :
                return onOwnerChange((TextModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 (the whole object) is acted on. Any other property id from channel is
     * ignored and refreshes nothing.
     */
    private boolean onChannelChange(AnchorProfile channel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Each field id gets its own bit, so only its view is refreshed: 31 (isVisible, infoLayout),
     * 16 (isSelected, closeButton visibility), 15 (isLoaded, closeButton activated), 6
     * (isClickable, bottomPanel), 27 (isExpanded, muteIcon).
     */
    private boolean onRoomStateChange(ButtonState roomState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 27: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 10 marks bit 0x400, which with 0x4 and 0x800 forms mask 0xc04, so only the
     * chatInput text is refreshed.
     */
    private boolean onOwnerChange(TextModel owner, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 10: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the fields so every view in this pass is fed from the same values.
        AnchorProfile channel = this.channel;
        ButtonState roomState = this.roomState;
        TextModel owner = this.owner;
        Integer badgeCount = this.badgeCount;
        String channelAnchorAvatar = null;
        String channelOnlineNumber = null;
        String channelCompanyNickname = null;
        String channelIntroduce = null;
        String channelCover = null;
        boolean channelLiveState = false;
        int badgeCountValue = 0;
        boolean roomStatePlay = false;
        boolean roomStateMute = false;
        boolean roomStateStream = false;
        boolean roomStatePicture = false;
        boolean roomStateExpand = false;
        String ownerKeyword = null;

        // Mask 0x811 is full rebind, badgeCount or channel. Avatar and badge go together to
        // attachImage, so setBadgeCount(3) alone (0x10) computes them but skips the 0x801 text
        // fields.
        if ((dirtyFlags & 0x811L) != 0) {
            if ((dirtyFlags & 0x801L) != 0 && channel != null) {
                channelIntroduce = channel.title;
                channelCompanyNickname = channel.companyName;
                channelOnlineNumber = channel.onlineNumber;
                channelCover = channel.cover;
                channelLiveState = channel.live;
            }
            channelAnchorAvatar = channel != null ? channel.anchorAvatar : null;
            // safeUnbox turns a null badgeCount into 0.
            badgeCountValue = DynamicUtil.safeUnbox(badgeCount);
        }
        // 0xbe2 is the union of all roomState bits plus full rebind. Each inner mask is 0x802 plus
        // one field bit; for example, field 16 sets 0x40 and 0x40 & 0x842 reads only isSelected.
        if ((dirtyFlags & 0xbe2L) != 0) {
            if ((dirtyFlags & 0x822L) != 0 && roomState != null) {
                // With roomState null, these booleans stay false and are still applied, which
                // hides or deactivates the matching views.
                roomStatePlay = roomState.isVisible();
            }
            if ((dirtyFlags & 0x842L) != 0 && roomState != null) {
                roomStateMute = roomState.isSelected();
            }
            if ((dirtyFlags & 0x882L) != 0 && roomState != null) {
                roomStateStream = roomState.isLoaded();
            }
            if ((dirtyFlags & 0x902L) != 0 && roomState != null) {
                roomStatePicture = roomState.isClickable();
            }
            if ((dirtyFlags & 0xa02L) != 0 && roomState != null) {
                roomStateExpand = roomState.isExpanded();
            }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            if (owner != null) {
                ownerKeyword = owner.getKeyword();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x902L) != 0) {
            Binder.setVisible(this.bottomPanel, roomStatePicture);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            Binder.setVisible(this.closeButton, roomStateMute);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            Binder.setActivated(this.closeButton, roomStateStream);
        }
        // Listeners and the text watcher never change, so they are set only on a full rebind and
        // not on each data change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.closeButton.setOnClickListener(mCallback14);
            this.sendIcon.setOnClickListener(mCallback33);
            TextViewBindingAdapter.setTextWatcher(this.chatInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, chatInputandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback31);
            this.like.setOnClickListener(mCallback32);
            this.gift.setOnClickListener(mCallback28);
            this.share.setOnClickListener(mCallback22);
            this.roomInfoFollow.setOnClickListener(mCallback19);
            this.roomInfoAvatar.setOnClickListener(mCallback13);
            this.muteIcon.setOnClickListener(mCallback17);
            this.rootLayout.setOnClickListener(mCallback30);
        }
        // TextViewBindingAdapter.setText skips text that is unchanged, so the keyword written back
        // by the inverse listener does not reset what the user is typing.
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.chatInput, ownerKeyword);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // Receives the avatar together with the badge count. A null channel passes a null
            // avatar.
            Binder.attachImage(this.roomInfoAvatar, channelAnchorAvatar, badgeCountValue);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // Each text view receives the channel property named in its call. With channel null
            // all four are cleared and liveBadge gets false.
            TextViewBindingAdapter.setText(this.roomInfoName, channelOnlineNumber);
            TextViewBindingAdapter.setText(this.roomInfoTitle, channelCompanyNickname);
            TextViewBindingAdapter.setText(this.roomInfoCount, channelIntroduce);
            TextViewBindingAdapter.setText(this.roomInfoTime, channelCover);
            Binder.setVisible(this.liveBadge, channelLiveState);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            Binder.setActivated(this.muteIcon, roomStateExpand);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            Binder.setVisible(this.infoLayout, roomStatePlay);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                LandscapePresenter presenter = this.presenter;
                ButtonState roomState = this.roomState;
                if (presenter != null) {
                    presenter.onVideoToggled(roomState);
                }
                break;
            }
            case 2: {
                LandscapePresenter presenter = this.presenter;
                ButtonState roomState = this.roomState;
                AnchorProfile channel = this.channel;
                if (presenter != null) {
                    presenter.onBack(roomState, channel);
                }
                break;
            }
            case 3: {
                LandscapePresenter presenter = this.presenter;
                AnchorProfile channel = this.channel;
                if (presenter != null) {
                    presenter.onAvatarClick(channel);
                }
                break;
            }
            case 4: {
                LandscapePresenter presenter = this.presenter;
                ButtonState roomState = this.roomState;
                if (presenter != null) {
                    presenter.onToggleVideo(roomState);
                }
                break;
            }
            case 5: {
                LandscapePresenter presenter = this.presenter;
                ButtonState roomState = this.roomState;
                if (presenter != null) {
                    presenter.onSendClick(roomState);
                }
                break;
            }
            case 6: {
                LandscapePresenter presenter = this.presenter;
                AnchorProfile channel = this.channel;
                if (presenter != null) {
                    presenter.onSendIconClick(channel);
                }
                break;
            }
            case 7: {
                LandscapePresenter presenter = this.presenter;
                TextModel owner = this.owner;
                if (presenter != null) {
                    presenter.onMessageReceived(owner);
                }
                break;
            }
            case 8: {
                LandscapePresenter presenter = this.presenter;
                AnchorProfile channel = this.channel;
                if (presenter != null) {
                    presenter.onToggleMic(roomState);
                }
                break;
            }
            case 9: {
                LandscapePresenter presenter = this.presenter;
                AnchorProfile channel = this.channel;
                if (presenter != null) {
                    presenter.onSettingsClick(channel);
                }
                break;
            }
            case 10: {
                LandscapePresenter presenter = this.presenter;
                ButtonState roomState = this.roomState;
                AnchorProfile channel = this.channel;
                if (presenter != null) {
                    presenter.onToggleSwitch(roomState, channel);
                }
                break;
            }
        }
    }
}
