/*
 * Fills a card for one `RecommendItemEntity` in the same way as the classify card: its title goes
 * into `title`, its nickname into `subtitle`, its list image path is loaded into `avatar`, and
 * `badge` becomes visible only for red items. `setItem` raises bit 0x1 and `invalidateAll` raises
 * bit 0x2. `executeBindings` takes and clears both bits under the lock, then reads and writes if
 * either was set. The `logo`, `vip`, `userLayout`, `content` and `vote` views are mapped by id and
 * exposed only. With a null item, the texts and image path are null and the badge is `GONE`.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvonia.lib_data.entity.RecommendPageEntity.RecommendItemEntity;
import com.obvonia.ownertv.R;

public class ItemLiveLargeServiceBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 9 come from ids. Slots 0 to 4 (the card, `subtitle`, `avatar`, `title` and
     * `badge`) come from the views' own tags, so the constructor requests 10 slots.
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
    public final android.widget.TextView content;
    public final android.widget.TextView title;
    public final ImageView logo;
    /**
     * These two views are private, so their content comes only from the bound item.
     */
    private final android.widget.TextView subtitle;
    private final android.widget.ImageView avatar;
    public final android.widget.ImageView badge;
    public final android.widget.LinearLayout userLayout;
    public final android.widget.ImageView vip;
    public final android.widget.TextView vote;
    // variables
    private RecommendItemEntity item;

    /**
     * All bits are set until the constructor's `invalidateAll` replaces them with 0x2.
     */
    private long dirtyFlags = -1;
    public ItemLiveLargeServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view at its slot. For example, slot 0 must be a `CardView` and
        // slot 7 a `LinearLayout`, or construction throws `ClassCastException`.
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
        this.badge = (android.widget.ImageView) bindings[4];
        // Tags are cleared only on the root and the four tag-mapped views. The id'd views keep
        // theirs.
        this.badge.setTag(null);
        this.userLayout = (android.widget.LinearLayout) bindings[7];
        this.vip = (android.widget.ImageView) bindings[6];
        this.vote = (android.widget.TextView) bindings[9];
        // Associates the binding with its root view for later lookup.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public static ItemLiveLargeServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root does not carry this layout's marker; the literal-first `equals`
        // makes an untagged view fail with "null" in the message.
        if (!"layout/item_live_large_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLiveLargeServiceBinding(bindingComponent, view);
    }
    public void setItem(RecommendItemEntity Item) {
        // The field is assigned before the flag is raised, so the pass scheduled next reads the
        // new item. Null leads to the empty state.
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
            // Only id 23 is recognised. A value of a different type fails on the cast with
            // `ClassCastException`.
            case 23 :
                setItem((RecommendItemEntity) variable);
                break;
            default:
                // For other ids, nothing changes and false is returned.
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
        RecommendItemEntity item = this.item;

        // The test against 0x3 succeeds for the item bit, the refresh bit or both. For example,
        // after construction the flags are 0x2, so the views are written once with whatever item
        // is present, possibly none.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no item is set, every read is skipped and the defaults stand: null strings
                // and `itemRed` false.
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
            // The branch bits 0x8 and 0x4 are ORed into the local snapshot only. They do not reach
            // the field, and no later test here checks them.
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
            // Visibility is set on each pass, so a recycled card shows or hides the badge for
            // whichever item is bound now.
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
            // Replaces any earlier bits with the refresh bit alone, then schedules a pass that
            // rewrites all four views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
