/*
 * Shows one ShareInfo in four text views of the room detail layout and exposes the image views and
 * two RecyclerViews for the caller to fill. The room is a one-way variable: setRoom stores it,
 * marks a dirty bit and requests a rebind, and executeBindings copies four public fields into the
 * text views. Nothing inside a ShareInfo is observed, so after its fields change the caller must
 * call setRoom again to refresh the text.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.ShareInfo;

public class FragmentRoomDetailBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views listed here are found by resource id and placed at array slots 5 to 10. Slots 0 to 4
     * come from binding tags, which is why only those views have setTag(null) called in the
     * constructor.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pic_recycler, 5);
        viewsWithIds.put(R.id.btn_comment, 6);
        viewsWithIds.put(R.id.iv_report, 7);
        viewsWithIds.put(R.id.iv_share, 8);
        viewsWithIds.put(R.id.iv_comment, 9);
        viewsWithIds.put(R.id.recycle_comment, 10);
    }
    public final Button shareButton;
    public final ImageView reportIcon;
    public final ImageView commentIcon;
    public final ImageView shareIcon;
    private final ScrollView scrollView;
    private final TextView titleText;
    private final TextView nameText;
    private final TextView countText;
    private final TextView descText;
    public final RecyclerView picRecycler;
    public final RecyclerView commentRecycler;

    /**
     * Bit 0x1 marks a new room and 0x2 a full rebind; executeBindings handles both the same way
     * through the 0x3 mask.
     */
    private long mDirtyFlags = -1L;
    private ShareInfo room;
    /**
     * Passes 0 observed local fields to super, because nothing is ever registered with
     * updateRegistration.
     */
    public FragmentRoomDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.shareButton = (Button) bindings[6];
        this.reportIcon = (ImageView) bindings[9];
        this.commentIcon = (ImageView) bindings[7];
        this.shareIcon = (ImageView) bindings[8];
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.descText = (TextView) bindings[4];
        this.descText.setTag(null);
        this.picRecycler = (RecyclerView) bindings[5];
        this.commentRecycler = (RecyclerView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes a parent and an attach flag and goes through DataBindingUtil.inflate, casting its
     * result. When root is non-null, the parent's layout params are applied to the inflated root.
     */
    public static FragmentRoomDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRoomDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentRoomDetailBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_room_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Throws RuntimeException with the actual tag when the view's tag is not this layout's
     * expected tag; a null tag also fails.
     */
    public static FragmentRoomDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_room_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRoomDetailBinding(bindingComponent, view);
    }

    /**
     * Always false, since this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int isLive) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomTitle;
        java.lang.String roomCount;
        java.lang.String roomName;
        ShareInfo room = this.room;
        java.lang.String roomDesc = null;
        // When room is null, all four strings become null, so the text views are given null text.
        // The outer else only initializes the locals; the same 0x3 test guards the setText calls,
        // so those values are never written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (room != null) {
                roomTitle = room.name;
                roomCount = room.link;
                roomName = room.footer;
                roomDesc = room.description;
            } else {
                roomName = null;
                roomCount = null;
                roomTitle = null;
            }
        } else {
            roomDesc = null;
            roomName = null;
            roomCount = null;
            roomTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, roomTitle);
            TextViewBindingAdapter.setText(this.nameText, roomName);
            TextViewBindingAdapter.setText(this.countText, roomCount);
            TextViewBindingAdapter.setText(this.descText, roomDesc);
        }
    }
    /**
     * 12 is the id setVariable accepts for the room. No registration is made, so property events
     * from ShareInfo never reach this binding.
     */
    public void setRoom(ShareInfo room) {
        this.room = room;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setRoom((ShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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

    /**
     * Sets only 0x2, which drops a pending 0x1; that is harmless because the 0x3 mask covers both
     * bits.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
