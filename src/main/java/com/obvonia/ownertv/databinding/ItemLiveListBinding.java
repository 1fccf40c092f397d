/*
 * Binds one live-list row. It locates the row's views once and keeps an item and a click listener.
 * When a rebind runs, it writes the item's cover, title, date and watch count into the views. Each
 * setter stores its value, sets a dirty bit and requests a rebind; executeBindings later takes and
 * clears the bits and refreshes only what those bits cover. A tap on the more icon goes through
 * one callback that reads the current item and listener at tap time, so the listener can be set
 * before or after the item.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.lib_data.entity.LiveListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.room.other.OnItemClickListener;

public class ItemLiveListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by resource id rather than by binding tag, each with its slot in
     * the array mapBindings returns; here the type icon lands in slot 6 and the length text in
     * slot 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type, 6);
        sViewsWithIds.put(R.id.length, 7);
    }

    public final ImageView ivCover;
    public final TextView tvLength;
    private final TextView tvDate;
    public final ImageView ivMore;
    private final TextView tvSubtitle;
    private final TextView tvTitle;
    public final ImageView ivType;
    private final RelativeLayout rootLayout;
    private final android.view.View.OnClickListener mCallback;

    private LiveListEntity.LiveEntity mItem;        //item
    private OnItemClickListener mPresenter;         //条目点击监听事件
    /**
     * Dirty bits: 1 means the item changed, 2 the presenter, and 4 a full refresh. The starting
     * all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ItemLiveListBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Slot 0 is the root and slots 1 to 5 are tagged views; the count of 8 must cover every
        // slot read below, up to index 7.
        Object objects[] = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        ivCover = (ImageView) objects[1];
        // Clears the binding tag that mapBindings used to find this view; the views in slots 6 and
        // 7 were found by id and are not cleared here.
        ivCover.setTag(null);
        tvLength = (TextView) objects[7];
        rootLayout = (RelativeLayout) objects[0];
        rootLayout.setTag(null);
        tvTitle = (TextView) objects[2];
        tvTitle.setTag(null);
        tvDate = (TextView) objects[4];
        tvDate.setTag(null);
        tvSubtitle = (TextView) objects[5];
        tvSubtitle.setTag(null);
        ivMore = (ImageView) objects[3];
        ivMore.setTag(null);
        ivType = (ImageView) objects[6];
        setRootTag(view);
        // Callback id 1 is handed back to _internalCallbackOnClick, which does not look at it
        // because the row has a single clickable view.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 4, so the first pass attaches the click listener and also writes the item
        // views, because the item mask 5 includes bit 4.
        invalidateAll();
    }

    public static ItemLiveListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag matches this layout's marker; any other tag, null
        // included, throws with that tag in the message.
        if ("layout/item_live_list_0".equals(view.getTag())) {
            return new ItemLiveListBinding(bindingComponent, view);
        } else {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, android.view.View view) {
        boolean flag = false;
        LiveListEntity.LiveEntity item = mItem;
        OnItemClickListener presenter = mPresenter;
        // With no presenter the tap does nothing; the item is passed on unchanged, so a listener
        // can receive null if no item was set.
        if (presenter != null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            presenter.onItemClick(item);
        }
    }

    public void setItem(LiveListEntity.LiveEntity liveEntity) {
        mItem = liveEntity;
        synchronized (this) {
            // Bit 1 alone is enough for executeBindings, because 1 & 5 is non-zero, so the cover,
            // title, date and watch count are all rewritten.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setPresenter(OnItemClickListener onItemClickListener) {
        mPresenter = onItemClickListener;
        synchronized (this) {
            // Bit 2 meets neither mask 5 nor mask 4, so a new presenter changes no view; the click
            // callback simply reads mPresenter on the next tap.
            mDirtyFlags = mDirtyFlags | 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Returns true only for the two ids this row knows, 23 for the item and 2 for the
        // presenter; the cast throws if obj has the wrong type.
        switch (i) {
        default:
            flag = false;
            break;
        case 23: // '\027'
            setItem((LiveListEntity.LiveEntity) obj);
            break;
        case 2: // '\002'
            setPresenter((OnItemClickListener) obj);
            break;
        }
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // Nothing is registered for observation, so edits made inside an item after setItem do not
        // refresh the row until setItem or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits under one lock means a setter that runs during binding
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveListEntity.LiveEntity item = mItem;
        OnItemClickListener presenter = mPresenter;
        String coverPath = null;
        String title = null;
        String date = null;
        String watchNumber = null;
        // A null item leaves all four strings null, and they are still written below, so the text
        // views receive null.
        if ((dirtyFlags & 5L) != 0L && item != null) {
            coverPath = item.getCoverPath();
            title = item.getTitle();
            date = item.getDate();
            watchNumber = item.getWatchNumber();
        }
        // 绑定数据
        if ((dirtyFlags & 5L) != 0L) {
            ImageBinder.loadImage(ivCover, coverPath);
            TextViewBindingAdapter.setText(tvTitle, title);
            TextViewBindingAdapter.setText(tvDate, date);
            TextViewBindingAdapter.setText(tvSubtitle, watchNumber);
        }
        // Only invalidateAll sets bit 4, so the listener is attached on a full refresh and not on
        // every item change.
        if ((dirtyFlags & 4L) != 0L) {
            ivMore.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the presenter bit that changes no view.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
