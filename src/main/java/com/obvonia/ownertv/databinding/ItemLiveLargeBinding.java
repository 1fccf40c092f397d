/*
 * Fills a card for one `ClassifyItemEntity`: its title goes into `title`, its nickname into
 * `subtitle`, its list image path is loaded into `avatar`, and `badge` is shown only when the item
 * is red. `setItem` raises bit 0x1 and `invalidateAll` raises bit 0x2; `executeBindings` snapshots
 * and clears the bits, reads the item if either bit is set, and writes the four views. The `logo`,
 * `vip`, `userLayout`, `content` and `vote` views are found by id and exposed, but nothing here
 * writes to them. A null item clears both texts, passes a null path to the loader and hides the
 * badge.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.ClassifyPageEntity.ClassifyItemEntity;
import com.obvonia.ownertv.R;

public class ItemLiveLargeBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id'd views take slots 5 to 9. The card root (0), `subtitle` (1), `avatar` (2), `title`
     * (3) and `badge` (4) are found through their tags, giving 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.vip, 6);
        sViewsWithIds.put(R.id.user_layout, 7);
        sViewsWithIds.put(R.id.content1, 8);
        sViewsWithIds.put(R.id.vote, 9);
    }
    // views
    public final android.support.v7.widget.CardView card;
    public final TextView content;
    public final android.widget.TextView title;
    public final ImageView logo;
    /**
     * `subtitle` and `avatar` are private, so they change only through the item set here.
     */
    private final android.widget.TextView subtitle;
    private final android.widget.ImageView avatar;
    public final ImageView badge;
    public final LinearLayout userLayout;
    public final ImageView vip;
    public final TextView vote;
    // variables
    private ClassifyItemEntity item;

    /**
     * All bits are set until the constructor's `invalidateAll` narrows them to 0x2.
     */
    private long dirtyFlags = -1;
    public ItemLiveLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on these slot numbers. For example, slot 0 must be a `CardView`
        // and slot 2 an `ImageView`.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.content = (TextView) bindings[8];
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.logo = (ImageView) bindings[5];
        this.subtitle = (android.widget.TextView) bindings[1];
        this.subtitle.setTag(null);
        this.avatar = (android.widget.ImageView) bindings[2];
        this.avatar.setTag(null);
        this.badge = (ImageView) bindings[4];
        // Clears the slot tags on the root and the four tag-mapped views only; the id'd views keep
        // their tags.
        this.badge.setTag(null);
        this.userLayout = (LinearLayout) bindings[7];
        this.vip = (ImageView) bindings[6];
        this.vote = (TextView) bindings[9];
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemLiveLargeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_live_large_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveLargeBinding(bindingComponent, view);
    }
    public void setItem(ClassifyItemEntity Item) {
        // The field is stored before the flag so the scheduled pass reads the new item. Null is
        // accepted and produces the empty state described above.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 23 is the only variable id. A value of another type throws `ClassCastException`
            // on the cast.
            case 23 :
                setItem((ClassifyItemEntity) variable);
                break;
            default:
                // Unknown ids return false without touching the item.
                variableSet = false;
                break;
        }
            return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean itemRed = false;
        int titleBoolean = 0;
        java.lang.String itemListImagePath = null;
        java.lang.String titleTitle = null;
        java.lang.String itemNickName = null;
        ClassifyItemEntity item = this.item;

        // The mask 0x3 combines the item bit and the refresh bit, so both `setItem` and
        // `invalidateAll` lead to a full write of the four views.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, the strings stay null and `itemRed` stays false.
                if (item != null) {
                    // read item.title
                    titleTitle = item.getTitle();
                    // read item.nickName
                    itemNickName = item.getNickName();
                    // read item.listImagePath
                    itemListImagePath = item.getListImagePath();
                    // read item.red
                    itemRed = item.isRed();
                }
            // Bits 0x8 and 0x4 record which branch was taken on the local snapshot only. The field
            // was already zeroed, and the later check tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemRed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.red ? View.VISIBLE : View.GONE
                titleBoolean = ((itemRed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemNickName);
            com.obvonia.commonsdk.binding.adapter.ImageBinder.loadImage(this.avatar, itemListImagePath);
            // The visibility is written on every pass, so a badge shown for one item is hidden
            // again when a non-red item is bound to the same recycled card.
            this.badge.setVisibility(titleBoolean);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This sets only the refresh bit, replacing all earlier bits, then requests a pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
