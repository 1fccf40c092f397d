/*
 * Connects the add-friend screen's clickable rows to an AddFriendsContract.Presenter. The
 * constructor creates five click listeners, each tagged with a source id, and executeBindings
 * attaches them to the search, group, contacts, find-owners and QR-code rows. On a click, each
 * listener calls back into _internalCallbackOnClick with its id, which picks the presenter method.
 * The presenter is read at click time, so setPresenter can come before or after the listeners are
 * attached. A click made while no presenter is set is ignored.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.im.classify.addfriend.AddFriendsContract;

/**
 * Implementing the Listener interface is what lets each OnClickListener created in the constructor
 * route its click back to this binding.
 */
public class FragmentAddfriendBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 6 to 11. Slots 1 to 5 are the clickable rows, found through layout
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.edt_search_content, 6);
        sViewsWithIds.put(R.id.icon_group, 7);
        sViewsWithIds.put(R.id.icon_contacts, 8);
        sViewsWithIds.put(R.id.icon_find_friends, 9);
        sViewsWithIds.put(R.id.icon_qrcode, 10);
        sViewsWithIds.put(R.id.textView2, 11);
    }

    public final TextView searchContent;
    public final ImageView iconContacts;
    public final ImageView iconFindFriends;
    public final ImageView iconGroup;
    public final ImageView iconQrcode;
    /**
     * Created once in the constructor and reused; executeBindings only attaches them, so the same
     * listener objects stay on the rows.
     */
    private final View.OnClickListener buildGroupListener;
    private final View.OnClickListener findOwnersListener;
    private final View.OnClickListener phoneContactsListener;
    private final View.OnClickListener scanQrCodeListener;
    private final View.OnClickListener searchListener;
    private final LinearLayout root;
    private final LinearLayout searchRow;
    private final RelativeLayout groupRow;
    private final RelativeLayout contactsRow;
    private final RelativeLayout findOwnersRow;
    private final RelativeLayout qrCodeRow;
    public final TextView title;
    // runtime
    private AddFriendsContract.Presenter presenter;
    /**
     * Starts at -1 so the invalidation bit (2) is set and the first pass attaches all five
     * listeners.
     */
    private long dirtyFlags = -1L;

    public FragmentAddfriendBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        // Twelve slots: root at 0, rows at 1 to 5 (their tags are cleared below), and id-mapped
        // views at 6 to 11.
        Object[] objs = mapBindings(b, root, 12, sIncludes, sViewsWithIds);
        this.searchContent = (TextView) objs[6];
        this.iconContacts = (ImageView) objs[8];
        this.iconFindFriends = (ImageView) objs[9];
        this.iconGroup = (ImageView) objs[7];
        this.iconQrcode = (ImageView) objs[10];
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.searchRow = (LinearLayout) objs[1];
        this.searchRow.setTag(null);
        this.groupRow = (RelativeLayout) objs[2];
        this.groupRow.setTag(null);
        this.contactsRow = (RelativeLayout) objs[3];
        this.contactsRow.setTag(null);
        this.findOwnersRow = (RelativeLayout) objs[4];
        this.findOwnersRow.setTag(null);
        this.qrCodeRow = (RelativeLayout) objs[5];
        this.qrCodeRow.setTag(null);
        this.title = (TextView) objs[11];
        setRootTag(root);

        // Each source id must match a case in _internalCallbackOnClick: search 1, group 2,
        // contacts 3, find owners 4, QR code 5. Changing a number here without the switch sends
        // the click to the wrong presenter method.
        buildGroupListener = new OnClickListener(this, 2);
        findOwnersListener = new OnClickListener(this, 4);
        phoneContactsListener = new OnClickListener(this, 3);
        scanQrCodeListener = new OnClickListener(this, 5);
        searchListener = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the pass it schedules has non-null listeners to
        // attach.
        invalidateAll();;
    }

    public static FragmentAddfriendBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component, so any binding adapters come from whatever
        // DataBindingUtil has set globally.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAddfriendBinding inflate(LayoutInflater inflater, DataBindingComponent b) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // container. bind then checks the marker tag before mapping.
        return bind(inflater.inflate(R.layout.fragment_addfriend,
                null, false), b);
    }

    public static FragmentAddfriendBinding bind(View root, DataBindingComponent b) {
        // The check throws for any view not inflated from fragment_addfriend.
        if (!"layout/fragment_addfriend_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new FragmentAddfriendBinding(b, root);
    }


    // Dispatches row clicks to the presenter by the listener's source id.
    @Override
    public final void _internalCallbackOnClick(int v, View flag) {
        // flag2 starts true and is cleared only when the presenter is null, so a click before
        // setPresenter calls nothing.
        boolean flag2 = true;
        // Any id outside 1 to 5 matches no case, and the click is dropped.
        switch(v) {
            case  1: {
                // Copies the field into a local once, so the null check and the call use the same
                // reference even if setPresenter runs in between.
                AddFriendsContract.Presenter presenter = this.presenter;
                if (presenter == null)
                    flag2 = false;
                if (flag2) {
                    presenter.search();
                }
                break;
            }
            case  2: {
                AddFriendsContract.Presenter presenter = this.presenter;
                if (presenter == null)
                    flag2 = false;
                if (flag2) {
                    presenter.buildGroup();
                }
                break;
            }
            case  3: {
                AddFriendsContract.Presenter presenter = this.presenter;
                if (presenter == null)
                    flag2 = false;
                if (flag2) {
                    presenter.phoneContacts();
                }
                break;
            }
            case  4: {
                AddFriendsContract.Presenter presenter = this.presenter;
                if (presenter == null)
                    flag2 = false;
                if (flag2) {
                    presenter.findOwners();
                }
                break;
            }
            case  5: {
                AddFriendsContract.Presenter presenter = this.presenter;
                if (presenter == null)
                    flag2 = false;
                if (flag2) {
                    presenter.scanQRCode();
                }
                break;
            }
        }
    }


    @Override
    public boolean setVariable(int variableId, Object var) {
        boolean z;
        switch(variableId) {
            // Variable id 2 is the presenter; every other id returns false without storing
            // anything.
            case 2 :
                setPresenter((AddFriendsContract.Presenter) var);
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

    public void setPresenter(AddFriendsContract.Presenter Presenter) {
        // The presenter is stored before the flag is raised, and the listeners read this field
        // directly, so the next click sees it even before any rebind.
        this.presenter = Presenter;
        synchronized (this) {
            // Raises bit 1, but executeBindings attaches listeners only for bit 2. For example,
            // setPresenter(p) after the first pass leaves dirtyFlags 1, 1 & 2 = 0, and the
            // listeners already in place simply call p on the next click.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j = 0L;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AddFriendsContract.Presenter presenter = this.presenter;

        // Only the invalidation bit triggers attaching, which happens from the initial -1 and from
        // each invalidateAll.
        if ((j & ((long) 2)) != 0) {

            // Row and listener pairs must stay aligned with the source ids given in the
            // constructor.
            this.searchRow.setOnClickListener(this.searchListener);
            this.groupRow.setOnClickListener(this.buildGroupListener);
            this.contactsRow.setOnClickListener(this.phoneContactsListener);
            this.findOwnersRow.setOnClickListener(this.findOwnersListener);
            this.qrCodeRow.setOnClickListener(this.scanQrCodeListener);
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
            // Sets bit 2 so the next pass re-attaches all five row listeners.
            dirtyFlags = 2L;
        }
        requestRebind();

    }
}
