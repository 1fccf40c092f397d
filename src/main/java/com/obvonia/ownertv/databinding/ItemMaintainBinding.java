/*
 * Binds one maintenance entry to a row with a title, a status image and up to three label/value
 * lines, and forwards taps on the second status image to a listener. The item's flags, tags and
 * images are read by index, and each line is shown only when the tag list is long enough. setItem
 * and setPresenter store a value, mark a dirty bit and request a rebind. executeBindings takes the
 * bits and, when the item or full-refresh bit is set, rewrites every line: entry 2 goes to the top
 * line rlFirst, entry 0 to rlSecond and entry 1 to rlThird.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.ownertv.live.model.ProgramDetail;
import com.obvonia.ownertv.live.room.other.OnItemClickListener;

import java.util.List;

public class ItemMaintainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all thirteen views are found through binding tags.
        sViewsWithIds = null;
    }

    private final LinearLayout llRoot;
    private final TextView tvTitle;
    private final RelativeLayout rlFirst;
    private final TextView tvFirstLabel;
    private final TextView tvFirstValue;
    private final ImageView ivStatusOne;
    private final ImageView ivStatusTwo;
    private final RelativeLayout rlSecond;
    private final TextView tvSecondLabel;
    private final TextView tvSecondValue;
    private final RelativeLayout rlThird;
    private final TextView tvThirdLabel;
    private final TextView tvThirdValue;
    private final android.view.View.OnClickListener mCallback;
    private ProgramDetail mItem;
    private OnItemClickListener mPresenter;
    /**
     * Bit 1 marks an item change, bit 2 the presenter and bit 4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemMaintainBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Thirteen slots, 0 to 12: the top line and its two texts sit in slots 10 to 12, while the
        // other two lines use slots 4 to 9.
        Object objects[] = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        llRoot = (LinearLayout) objects[0];
        // Every view here was found through a binding tag, so each one has that tag cleared right
        // after it is read.
        llRoot.setTag(null);
        tvTitle = (TextView) objects[1];
        tvTitle.setTag(null);
        rlFirst = (RelativeLayout) objects[10];
        rlFirst.setTag(null);
        tvFirstLabel = (TextView) objects[11];
        tvFirstLabel.setTag(null);
        tvFirstValue = (TextView) objects[12];
        tvFirstValue.setTag(null);
        ivStatusOne = (ImageView) objects[2];
        ivStatusOne.setTag(null);
        ivStatusTwo = (ImageView) objects[3];
        ivStatusTwo.setTag(null);
        rlSecond = (RelativeLayout) objects[4];
        rlSecond.setTag(null);
        tvSecondLabel = (TextView) objects[5];
        tvSecondLabel.setTag(null);
        tvSecondValue = (TextView) objects[6];
        tvSecondValue.setTag(null);
        rlThird = (RelativeLayout) objects[7];
        rlThird.setTag(null);
        tvThirdLabel = (TextView) objects[8];
        tvThirdLabel.setTag(null);
        tvThirdValue = (TextView) objects[9];
        tvThirdValue.setTag(null);
        setRootTag(view);
        // Callback id 1 comes back to _internalCallbackOnClick, which ignores it because only
        // ivStatusTwo uses this callback.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public static ItemMaintainBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, null included,
        // throws with the tag in the message.
        if ("layout/item_maintain_0".equals(view.getTag())) {
            return new ItemMaintainBinding(bindingComponent, view);
        } else {
            throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, android.view.View view) {
        boolean flag = false;
        ProgramDetail program = mItem;
        OnItemClickListener onItemClickListener = mPresenter;
        // With no presenter the tap is ignored; the program passed on may be null if no item has
        // been set.
        if (onItemClickListener != null) {
            flag = true;
        } else {
            flag = false;
        }
        if (flag) {
            onItemClickListener.onItemClick(program);
        }
    }

    public void setItem(ProgramDetail programDetail) {
        mItem = programDetail;
        synchronized (this) {
            // Bit 1 meets mask 5, so a new item redraws the title, the status image and all three
            // lines.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setPresenter(OnItemClickListener onItemClickListener) {
        mPresenter = onItemClickListener;
        synchronized (this) {
            // Bit 2 meets neither mask 5 nor mask 4, so a new presenter is picked up only by the
            // click callback at tap time.
            mDirtyFlags = mDirtyFlags | 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Id 23 routes to setItem and id 2 to setPresenter; any other id returns false, and a
        // wrongly typed obj makes the cast throw.
        switch (i) {
        default:
            flag = false;
            break;
        case 23: // '\027'
            setItem((ProgramDetail) obj);
            break;
        case 2: // '\002'
            setPresenter((OnItemClickListener) obj);
            break;
        }
        return flag;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // No field is observed, so changes inside a ProgramDetail appear only after setItem or
        // invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the bits under the lock keeps a setter that runs during this
            // pass from losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean thirdHighlighted = false;
        String title = null;
        String thirdLabel = null;
        ProgramDetail item = mItem;
        int count = 0;
        int tagCount = 0;
        String firstLabel = null;
        String firstValue = null;
        OnItemClickListener onItemClickListener = mPresenter;
        boolean hasFirst = false;
        List<String> tags = null;
        String secondLabel = null;
        List<String> images = null;
        String thirdValue;
        boolean hasSecond;
        boolean firstHighlighted;
        boolean hasThird;
        boolean secondHighlighted;
        String secondValue;
        if ((5L & dirtyFlags) != 0L) {
            List<Boolean> flags;
            // A null item leaves flags, tags and images null and count at 0.
            if (item != null) {
                flags = item.flags;
                title = item.name;
                count = item.count;
                tags = item.tags;
                images = item.images;
            } else {
                flags = null;
            }
            Boolean firstFlag;
            Boolean secondFlag;
            Boolean thirdFlag;
            if (flags != null) {
                // getFromList returns null for an index past the end; for example, a flags list
                // with one entry gives null for the second and third flags, which later unbox to
                // false.
                thirdFlag = getFromList(flags, 2);
                secondFlag = getFromList(flags, 1);
                firstFlag = getFromList(flags, 0);
            } else {
                firstFlag = null;
                secondFlag = null;
                thirdFlag = null;
            }
            // tagCount stays 0 when tags is null, which hides all three lines below.
            if (tags != null) {
                thirdLabel = getFromList(tags, 2);
                tagCount = tags.size();
                firstLabel = getFromList(tags, 0);
                secondLabel = getFromList(tags, 1);
            }
            if (images != null) {
                secondValue = getFromList(images, 1);
                firstValue = getFromList(images, 0);
                thirdValue = getFromList(images, 2);
            } else {
                thirdValue = null;
                firstValue = null;
                secondValue = null;
            }
            // safeUnbox turns a null Boolean into false, so a missing flag means the line is not
            // highlighted.
            thirdHighlighted = DynamicUtil.safeUnbox(thirdFlag);
            secondHighlighted = DynamicUtil.safeUnbox(secondFlag);
            firstHighlighted = DynamicUtil.safeUnbox(firstFlag);
            // 按列表长度显示各行
            hasSecond = tagCount > 1;
            // For example, two tags give hasFirst and hasSecond true and hasThird false, so
            // rlSecond and rlThird are shown and rlFirst is hidden.
            hasThird = tagCount > 2;
            hasFirst = tagCount > 0;
        } else {
            // These defaults are never written to views, since the binding block below uses the
            // same mask 5 and is skipped on this path.
            hasSecond = false;
            secondLabel = null;
            firstHighlighted = false;
            thirdValue = null;
            count = 0;
            hasThird = false;
            secondHighlighted = false;
            thirdLabel = null;
            title = null;
            secondValue = null;
            firstLabel = null;
        }
        // 绑定数据
        if ((dirtyFlags & 5L) != 0L) {
            // 标题
            TextViewBindingAdapter.setText(tvTitle, title);
            // The top line shows entry 2: its visibility follows hasThird, and its label, value
            // and highlight all come from index 2.
            ImageBinder.setVisible(rlFirst, hasThird);
            TextViewBindingAdapter.setText(tvFirstLabel, thirdLabel);
            ImageBinder.setHighlighted(tvFirstLabel, thirdHighlighted);
            TextViewBindingAdapter.setText(tvFirstValue, thirdValue);
            ImageBinder.setHighlighted(tvFirstValue, thirdHighlighted);
            // ivStatusOne receives the item's count, or 0 when no item is set.
            ImageBinder.setStatusImage(ivStatusOne, count);
            // rlSecond shows entry 0 and is visible once there is at least one tag.
            ImageBinder.setVisible(rlSecond, hasFirst);
            TextViewBindingAdapter.setText(tvSecondLabel, firstLabel);
            ImageBinder.setHighlighted(tvSecondLabel, firstHighlighted);
            TextViewBindingAdapter.setText(tvSecondValue, firstValue);
            ImageBinder.setHighlighted(tvSecondValue, firstHighlighted);
            // rlThird shows entry 1 and needs at least two tags.
            ImageBinder.setVisible(rlThird, hasSecond);
            TextViewBindingAdapter.setText(tvThirdLabel, secondLabel);
            ImageBinder.setHighlighted(tvThirdLabel, secondHighlighted);
            TextViewBindingAdapter.setText(tvThirdValue, secondValue);
            ImageBinder.setHighlighted(tvThirdValue, secondHighlighted);
        }
        // Only invalidateAll sets bit 4, so the click listener is attached on the first pass after
        // construction and on later full refreshes.
        if ((dirtyFlags & 4L) != 0L) {
            ivStatusTwo.setOnClickListener(mCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 meets both mask 5 and mask 4, so a full refresh redraws every line and
            // reattaches the listener.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
