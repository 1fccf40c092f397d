/*
 * Binds a SearchResponse.SearchItem into an item_search_live card. The head image goes into the
 * round avatar and the list image into iconView, the raw nickname and the title go into two text
 * views, and a live badge is shown only while isLive is true. setItem, also reached through
 * setVariable id 23, stores the item, sets dirty bit 1 and requests a rebind. invalidateAll sets
 * bit 2, and executeBindings updates all five bound views when either bit is set. The vip, user
 * layout and red packet views are only found by id and are left to callers.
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

import com.obvonia.commonsdk.binding.adapter.ImageBinder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.search.SearchResponse;
import com.netease.nim.uikit.common.ui.imageview.RoundImageView;

/**
 * item_search_live
 */
public class SearchLiveItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // Only these three are found by id, at slots 6 to 8; slots 1 to 5 are the bound views,
        // which mapBindings finds by their binding tags.
        sIdsMap.put(R.id.vip, 6);
        sIdsMap.put(R.id.user_layout, 7);
        sIdsMap.put(R.id.red_pack, 8);
    }


    public final CardView cardView;
    public final RoundImageView avatarView;
    public final ImageView liveBadgeView;
    
    /**
     * Private and written only by executeBindings; titleView receives nickNameRaw and subtitleView
     * receives title.
     */
    private final TextView titleView;
    private final ImageView iconView;
    private final TextView subtitleView;
    public final ImageView redPackView;
    public final LinearLayout userLayout;
    public final ImageView vipView;

    /**
     * Holds the item stored by setItem; null is allowed and leaves every bound value empty.
     */
    private SearchResponse.SearchItem liveSearch;

    private long mDirtyFlags = -1;

    public SearchLiveItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the card as root at 0, bound views 1 to 5, id-mapped views 6 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sIdsMap);
        this.cardView = (CardView) bindings[0];
        // Each bound view's binding tag is cleared right after it is mapped; the id-mapped views
        // at 6 to 8 are not touched.
        this.cardView.setTag(null);
        this.avatarView = (RoundImageView) bindings[1];
        this.avatarView.setTag(null);
        this.liveBadgeView = (ImageView) bindings[3];
        this.liveBadgeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.redPackView = (ImageView) bindings[8];
        this.userLayout = (LinearLayout) bindings[7];
        this.vipView = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 23 is cast to SearchResponse.SearchItem and passed to setItem; any other id returns
        // false.
        switch(variableId) {
            // binding variable id of the search item
            case 23 : {
                setItem((SearchResponse.SearchItem) variable);
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 forces a full refresh and falls inside executeBindings' mask 3 together with
            // setItem's bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    public static SearchLiveItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_search_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SearchLiveItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setItem that arrives after this reset sets bit 1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String liveSearchTitle = null;
        boolean liveSearchShowLive = false;
        int liveBadgeViewGONEViewVISIBLE = 0;
        java.lang.String liveSearchNickNameRaw = null;
        java.lang.String liveSearchHeadPath = null;
        java.lang.String liveSearchListImagePath = null;
        SearchResponse.SearchItem liveSearch = this.liveSearch;

        // Mask 3 accepts bit 1 from setItem or bit 2 from invalidateAll; with a null item all
        // paths and texts stay null and isLive stays false, so the badge is removed.
        if ((dirtyFlags & 3L) != 0) {


                if (liveSearch != null) {
                    // read liveSearch.title
                    liveSearchTitle = liveSearch.getTitle();
                    // read liveSearch.nickNameRaw
                    liveSearchNickNameRaw = liveSearch.getNickNameRaw();
                    // read liveSearch.listImagePath
                    liveSearchListImagePath = liveSearch.getListImagePath();
                    // read liveSearch.headPath
                    liveSearchHeadPath = liveSearch.getHeadPath();
                    // read liveSearch.showLive
                    liveSearchShowLive = liveSearch.isLive();
                }
                if((dirtyFlags & 3L) != 0) {
                    if(liveSearchShowLive) {
                            dirtyFlags |= 8L;
                    }
                    else {
                            dirtyFlags |= 4L;
                    }
                }


                // read liveSearch.showLive ? View.VISIBLE : View.GONE
                liveBadgeViewGONEViewVISIBLE = ((liveSearchShowLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 3L) != 0) {
            // When no item is set, the paths are null and are passed to ImageBinder.loadImage
            // unchanged.
            ImageBinder.loadImage(this.avatarView, liveSearchHeadPath);
            // isLive true gives View.VISIBLE; false gives View.GONE, which also frees the badge's
            // space in the layout.
            this.liveBadgeView.setVisibility(liveBadgeViewGONEViewVISIBLE);
            // The card's first text line shows the nickname, not the title.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, liveSearchNickNameRaw);
            ImageBinder.loadImage(this.iconView, liveSearchListImagePath);
            // The title goes into the second text view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, liveSearchTitle);
        }
    }
    /**
     * Sets bit 1 under the lock, notifies property 23 and queues a pass; the pass reads liveSearch
     * when it runs, so the last item set before it is shown.
     */
    public void setItem(SearchResponse.SearchItem Item) {
        this.liveSearch = Item;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never cause a rebind.
        return false;
    }

}
