/*
 * Binds the fragment_window_live layout to an anchor profile, an observable view state and a
 * presenter. Changes to the profile, or to single view-state properties, set bits in a shared
 * dirty mask. executeBindings takes and clears that mask, calls only the getters whose bits are
 * set, and then updates texts, a cover image, and the visibility and selection of the matching
 * views. Ten click listeners share one callback that routes by id to presenter methods and reads
 * the presenter when the click happens. Variables must be changed through the setters so that
 * observer registrations and dirty bits stay in step.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.AnchorProfile;
import com.obvonia.ownertv.live.model.ViewState;
import com.obvonia.ownertv.live.room.window.WindowLiveInteractContract;
import com.obvonia.ownertv.ui.view.GiftView;

public class WindowLiveFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expressions to slots 22 to 27; slots 0 to 21 are found
     * through their compiler-set tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final Button voteButton;
    public final TextView titleText;
    public final ImageButton collectButton;
    public final TextView fansText;
    public final ImageButton giftButton;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final GiftView giftView;
    public final ImageButton closeButton;
    public final ImageButton shareButton;
    public final ImageButton sendMsgButton;
    public final ImageButton backButton;
    public final LinearLayout bottomBar;
    /**
     * These private views are touched only inside executeBindings, to set texts, the cover image
     * or click listeners.
     */
    private final TextView titleTextView;
    private final TextView subtitleText;
    private final ImageButton favoriteButton;
    private final ImageButton tabButton;
    private final ImageButton vipButton;
    private final ImageView avatarImage;
    private final ImageView coverImage;
    public final LinearLayout voteLayout;
    public final RelativeLayout chatLayout;
    public final RelativeLayout rootLayout;
    public final LinearLayout fansLayout;
    public final ImageView vipImage;
    public final ImageView watchImage;
    public final TextView watchNumberText;
    public final RelativeLayout windowLayout;
    // variables
    private AnchorProfile anchorProfile;
    /**
     * Written only by the setters; the profile and view state are observed under local field ids 0
     * and 1, and the presenter is not observed.
     */
    private ViewState viewState;
    private WindowLiveInteractContract.Presenter presenter;
    // click listeners
    private final android.view.View.OnClickListener vipClickListener;
    /**
     * Each listener carries a numeric id that _internalCallbackOnClick switches on to pick the
     * presenter call.
     */
    private final android.view.View.OnClickListener sendClickListener;
    private final android.view.View.OnClickListener favoriteClickListener;
    private final android.view.View.OnClickListener tabClickListener;
    private final android.view.View.OnClickListener avatarClickListener;
    private final android.view.View.OnClickListener windowClickListener;
    private final android.view.View.OnClickListener coverClickListener;
    private final android.view.View.OnClickListener fansClickListener;
    private final android.view.View.OnClickListener closeClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    /**
     * Bit layout: 0x1 profile object, 0x2 view-state object, 0x4 presenter, 0x8 to 0x1000 one
     * view-state property each, 0x2000 full invalidation. It starts all ones, until invalidateAll
     * in the constructor sets it to 0x2000.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ib_send_msg, 22);
        sViewsWithIds.put(R.id.bt_live_vote, 23);
        sViewsWithIds.put(R.id.vip, 24);
        sViewsWithIds.put(R.id.collect, 25);
        sViewsWithIds.put(R.id.watch_number, 26);
        sViewsWithIds.put(R.id.fans, 27);
    }

    public WindowLiveFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the number of observable local fields: 0 for the profile and 1 for the view state,
        // the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 28 slots: 0 to 21 are tagged views, with the root RelativeLayout at 0, and 22 to 27 come
        // from the id map.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.voteButton = (Button) bindings[6];
        this.voteButton.setTag(null);
        // Views from the id map keep their own tags, because the compiler added none; only the
        // tagged slots get setTag(null).
        this.titleText = (TextView) bindings[23];
        this.collectButton = (ImageButton) bindings[25];
        this.fansText = (TextView) bindings[27];
        this.giftButton = (ImageButton) bindings[17];
        this.giftButton.setTag(null);
        this.firstFrame = (FrameLayout) bindings[19];
        this.firstFrame.setTag(null);
        this.secondFrame = (FrameLayout) bindings[20];
        this.secondFrame.setTag(null);
        this.giftView = (GiftView) bindings[21];
        this.giftView.setTag(null);
        this.closeButton = (ImageButton) bindings[3];
        this.closeButton.setTag(null);
        this.shareButton = (ImageButton) bindings[5];
        this.shareButton.setTag(null);
        this.sendMsgButton = (ImageButton) bindings[22];
        this.backButton = (ImageButton) bindings[4];
        this.backButton.setTag(null);
        this.bottomBar = (LinearLayout) bindings[16];
        this.bottomBar.setTag(null);
        this.titleTextView = (TextView) bindings[10];
        this.titleTextView.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.favoriteButton = (ImageButton) bindings[13];
        this.favoriteButton.setTag(null);
        this.tabButton = (ImageButton) bindings[14];
        this.tabButton.setTag(null);
        this.vipButton = (ImageButton) bindings[15];
        this.vipButton.setTag(null);
        this.avatarImage = (ImageView) bindings[8];
        this.avatarImage.setTag(null);
        this.coverImage = (ImageView) bindings[9];
        this.coverImage.setTag(null);
        this.voteLayout = (LinearLayout) bindings[12];
        this.voteLayout.setTag(null);
        this.chatLayout = (RelativeLayout) bindings[2];
        this.chatLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fansLayout = (LinearLayout) bindings[7];
        this.fansLayout.setTag(null);
        this.vipImage = (ImageView) bindings[24];
        this.watchImage = (ImageView) bindings[18];
        this.watchImage.setTag(null);
        this.watchNumberText = (TextView) bindings[26];
        this.windowLayout = (RelativeLayout) bindings[1];
        this.windowLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // listeners
        this.vipClickListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.sendClickListener = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.favoriteClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.tabClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.windowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.coverClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.fansClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets only bit 0x2000. Every mask in executeBindings contains that bit, so the first pass
        // reads every value, updates every view and attaches the listeners created just above.
        invalidateAll();
    }

    /**
     * Delegates using DataBindingUtil's default component.
     */
    public static WindowLiveFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WindowLiveFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the cast assumes that the
        // binding it returns for fragment_window_live is this class.
        return (WindowLiveFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_window_live, root, attachToRoot, bindingComponent);
    }

    public static WindowLiveFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the fragment_window_live layout tag is accepted; anything else
        // throws a RuntimeException.
        if (!"layout/fragment_window_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WindowLiveFragmentBinding(bindingComponent, view);
    }

    private boolean onChangeAnchorProfile(AnchorProfile anchorProfile, int fieldId) {
        // Field id 0 is the data binding id for the whole object, as sent by notifyChange, and it
        // marks bit 0x1; any other field id returns false, so no rebind is requested for it.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // each observed property of the view state marks its own dirty bit
    private boolean onChangeLiveRoomStatus(ViewState viewState, int fieldId) {
        // Field 0 (the whole object) sets 0x2, which every view-state mask in executeBindings
        // contains, so every getter is read again. Any other listed id sets one bit. For example,
        // field 6 sets 0x10, and the next pass then reads only isRefreshing and updates only
        // chatLayout. Unlisted ids return false, and no rebind follows.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case 6:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case 7:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 15:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            case 17:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            case 20:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            case 21:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case 29:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 31:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case 32:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            case 33:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the profile and 1 the view state, matching the updateRegistration calls in
        // the setters; the casts depend on that pairing.
        switch (localFieldId) {
            case 0:
                return onChangeAnchorProfile((AnchorProfile) object, fieldId);
            case 1:
                return onChangeLiveRoomStatus((ViewState) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a change that arrives while binding is
        // running sets fresh bits and asks for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With a null view state every boolean stays false, except viewStIsFirstFrameShown, which
        // becomes true. With a null profile the two texts and the image source are null.
        java.lang.String anchorProfileCompanyName = null;
        java.lang.String anchorProfileTitle = null;
        java.lang.String anchorProfileAnchorName = null;
        boolean viewStIsFirstFrameShown = false;
        boolean viewStIsGreet = false;
        boolean viewStIsBeauty = false;
        boolean viewStIsMirror = false;
        boolean viewStIsGift = false;
        boolean viewStIsWatchShown = false;
        boolean viewStIsChatShown = false;
        boolean viewStIsSecondFrameShown = false;
        boolean viewStIsListExtend = false;
        boolean viewStIsNormal = false;
        boolean viewStIsGiftElement = false;
        ViewState viewState = this.viewState;
        AnchorProfile anchorProfile = this.anchorProfile;
        WindowLiveInteractContract.Presenter presenter = this.presenter;

        // 0x3ffa is every bit except 0x1 (profile) and 0x4 (presenter), so this block runs for any
        // view-state change or full invalidation.
        if ((dirtyFlags & 0x3ffaL) != 0) {

            // Each getter runs only when its own property bit, the object bit 0x2 or 0x2000 is
            // set. For example, 0x3002 reacts to field 17 (0x1000), to a new view state, or to
            // invalidateAll.
            if ((dirtyFlags & 0x3002L) != 0 && viewState != null) {
                viewStIsGift = viewState.isError();
            }
            if ((dirtyFlags & 0x200aL) != 0 && viewState != null) {
                viewStIsMirror = viewState.isReady();
            }
            if ((dirtyFlags & 0x2022L) != 0 && viewState != null) {
                viewStIsBeauty = viewState.isEmpty();
            }
            if ((dirtyFlags & 0x2042L) != 0 && viewState != null) {
                viewStIsGreet = viewState.isVisible();
            }
            if ((dirtyFlags & 0x2402L) != 0 && viewState != null) {
                viewStIsWatchShown = viewState.isMuted();
            }
            if ((dirtyFlags & 0x2202L) != 0 && viewState != null) {
                viewStIsNormal = viewState.isLoading();
            }
            if ((dirtyFlags & 0x2012L) != 0 && viewState != null) {
                viewStIsChatShown = viewState.isRefreshing();
            }
            if ((dirtyFlags & 0x2082L) != 0 && viewState != null) {
                viewStIsGiftElement = viewState.isExpanded();
            }
            // Field 20 (bit 0x800) drives both frames, so a change there reads isHidden once and
            // derives the other flag from it.
            if ((dirtyFlags & 0x2802L) != 0) {
                if (viewState != null) {
                    viewStIsSecondFrameShown = viewState.isHidden();
                }
                // the first frame is shown exactly when the second is not
                viewStIsFirstFrameShown = !viewStIsSecondFrameShown;
            }
            if ((dirtyFlags & 0x2102L) != 0 && viewState != null) {
                viewStIsListExtend = viewState.isEnabled();
            }
        }
        // The profile fields are plain field reads with no bits of their own, so any profile
        // change reads all three again.
        if ((dirtyFlags & 0x2001L) != 0) {

                if (anchorProfile != null) {
                        // read anchorProfile.companyName
                        anchorProfileCompanyName = anchorProfile.companyName;
                        // read anchorProfile.title
                        anchorProfileTitle = anchorProfile.title;
                        // read anchorProfile.anchorName
                        anchorProfileAnchorName = anchorProfile.anchorName;
                }
        }

        // Each view update tests the same mask as the getter that feeds it, so a view is touched
        // only when its input may have changed.
        if ((dirtyFlags & 0x2022L) != 0) {
            ImageBinder.setVisible(this.voteButton, viewStIsBeauty);
        }
        // Listeners are attached only on a full invalidation; the listener fields are final, so
        // they never need to be replaced.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.giftButton.setOnClickListener(sendClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
            // The back button gets callback id 3, which routes to onSettingsClick.
            this.backButton.setOnClickListener(fansClickListener);
            this.favoriteButton.setOnClickListener(favoriteClickListener);
            this.tabButton.setOnClickListener(tabClickListener);
            this.vipButton.setOnClickListener(vipClickListener);
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.coverImage.setOnClickListener(coverClickListener);
            this.windowLayout.setOnClickListener(windowClickListener);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            // Here isLoading controls the selected state of the gift button, not its visibility.
            ImageBinder.setSelected(this.giftButton, viewStIsNormal);
        }
        // The two frames are always opposite: when isHidden is true the second frame is shown and
        // the first hidden, and when it is false the first is shown.
        if ((dirtyFlags & 0x2802L) != 0) {
            ImageBinder.setVisible(this.firstFrame, viewStIsFirstFrameShown);
            ImageBinder.setVisible(this.secondFrame, viewStIsSecondFrameShown);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            ImageBinder.setVisible(this.giftView, viewStIsGift);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            ImageBinder.setVisible(this.bottomBar, viewStIsListExtend);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Both texts go through TextViewBindingAdapter.setText; the profile title string is
            // then passed to ImageBinder.loadImage as the cover image source.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, anchorProfileAnchorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, anchorProfileCompanyName);
            ImageBinder.loadImage(this.coverImage, anchorProfileTitle);
        }
        if ((dirtyFlags & 0x2082L) != 0) {
            ImageBinder.setVisible(this.voteLayout, viewStIsGiftElement);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
            ImageBinder.setVisible(this.chatLayout, viewStIsChatShown);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            ImageBinder.setVisible(this.fansLayout, viewStIsGreet);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            ImageBinder.setVisible(this.watchImage, viewStIsWatchShown);
        }
        // windowLayout also received its click listener above; only its visibility depends on
        // isReady.
        if ((dirtyFlags & 0x200aL) != 0) {
            ImageBinder.setVisible(this.windowLayout, viewStIsMirror);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it; that is safe because 0x2000 alone makes
            // every mask match, so nothing is skipped.
            dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int mInternalCallbackId, android.view.View callbackArg_0) {
            // Reads all three variables once per click. Every case checks the presenter for null,
            // so a click before setListener does nothing. The profile and view state are passed on
            // as they are, and may be null.
            AnchorProfile anchorProfile = this.anchorProfile;
            ViewState viewState = this.viewState;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            WindowLiveInteractContract.Presenter presenter = this.presenter;

            switch (mInternalCallbackId) {
                // Some ids share a presenter call: 4 and 9 call onToggleSwitch, 2 and 7 call
                // onStartClick, and 3 and 8 call onSettingsClick.
                case 9: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onToggleSwitch(viewState, anchorProfile);
                    }
                    break;
                }
                case 10: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onToggleVideo(viewState);
                    }
                    break;
                }
                case 7: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onStartClick(anchorProfile);
                    }
                    break;
                }
                case 8: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onSettingsClick(anchorProfile);
                    }
                    break;
                }
                case 5: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onBack();
                    }
                    break;
                }
                case 1: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onToggleMic(viewState);
                    }
                    break;
                }
                case 6: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onAudienceClick(anchorProfile);
                    }
                    break;
                }
                case 3: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onSettingsClick(anchorProfile);
                    }
                    break;
                }
                case 2: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onStartClick(anchorProfile);
                    }
                    break;
                }
                case 4: {
                    // presenter != null
                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {
                        presenter.onToggleSwitch(viewState,anchorProfile);
                    }
                    break;
                }
            }
    }

    // variable ids are the generated BR values
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4, 3 and 2 select the profile, the view state and the presenter. Other ids return
        // false. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (4 == variableId) {
            setAnchorProfile((AnchorProfile) variable);
        } else if (3 == variableId) {
            setLiveRoomStatus((ViewState) variable);
        } else if (2 == variableId) {
            setListener((WindowLiveInteractContract.Presenter) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnchorProfile(AnchorProfile anchorProfile) {
        // Moves the observer registration for local field 0 from the old profile to the new one
        // before storing it; passing null just drops the registration.
        updateRegistration(0, anchorProfile);
        this.anchorProfile = anchorProfile;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The binding is itself an observable, so property id 4 is announced to anyone watching
        // this binding, and a rebind is then requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setLiveRoomStatus(ViewState viewState) {
        // Same pattern as the profile setter, under local field 1; bit 0x2 makes every view-state
        // getter run on the next pass.
        updateRegistration(1, viewState);
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setListener(WindowLiveInteractContract.Presenter presenter) {
        // The presenter is not registered for changes; click handlers read this field directly, so
        // bit 0x4 only keeps a rebind pending and no view depends on it.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
