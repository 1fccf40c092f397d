/*
 * Holds typed references to a header made of a looping title pager, a news marquee with tip and
 * more texts, left and right rounded images in their own layouts, and a gas station section with a
 * tip row, a more link, a RecyclerView and location text. No variables are bound and
 * executeBindings only clears the dirty flag, so callers fill and wire every view through the
 * public fields. Instances come either from bind, which checks the layout tag, or from the inflate
 * overloads, which inflate the layout through DataBindingUtil.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.commonsdk.uikit.marquee.MarqueeView;
import com.obvonia.commonsdk.uikit.viewpager.CircleIndicatorWithTitleViewPager;
import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.RoundImageView;

public class NetGasstationHeadBinding extends ViewDataBinding  {
    private final LinearLayout rootLayout;
     public final LinearLayout gasStationLayout;
     public final RecyclerView gasStationRecycler;
     public final RelativeLayout gasStationTipLayout;
     public final RelativeLayout leftLayout;
     public final RelativeLayout rightLayout;
     public final View dividerView1;
     public final View dividerView2;
     public final MarqueeView marquee;
     public final RoundImageView leftImage;
     public final RoundImageView rightImage;
     public final TextView moreGasText;
     public final TextView newsTipText;
     public final TextView newsTipMoreText;
     public final TextView oilLocationText;
    public final CircleIndicatorWithTitleViewPager loopViewPager;
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                // Fifteen ids fill slots 1 to 15; slot 0 is the root layout.
                sViewsWithIds.put(R.id.loop_viewpager, 1);
                sViewsWithIds.put(R.id.tv_news_tip, 2);
                sViewsWithIds.put(R.id.marquee, 3);
                sViewsWithIds.put(R.id.tv_news_tip_more, 4);
                sViewsWithIds.put(R.id.rl_left, 5);
                sViewsWithIds.put(R.id.iv_left, 6);
                sViewsWithIds.put(R.id.rl_right, 7);
                sViewsWithIds.put(R.id.iv_right, 8);
                sViewsWithIds.put(R.id.ll_net_gasstation, 9);
                sViewsWithIds.put(R.id.rl_gasstation_tip, 10);
                sViewsWithIds.put(R.id.view2, 11);
                sViewsWithIds.put(R.id.tv_more_gas, 12);
                sViewsWithIds.put(R.id.recycler_gasstation, 13);
                sViewsWithIds.put(R.id.view3, 14);
                sViewsWithIds.put(R.id.tv_oil_location, 15);
            }

    public NetGasstationHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots in total; the constructor reads each one by the number set in the table,
        // so an id added there needs a matching cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.gasStationLayout = (LinearLayout) bindings[9];
        this.gasStationRecycler = (RecyclerView) bindings[13];
        this.gasStationTipLayout = (RelativeLayout) bindings[10];
        this.leftLayout = (RelativeLayout) bindings[5];
        this.rightLayout = (RelativeLayout) bindings[7];
        // The two dividers are cast to plain View, which accepts whatever view type the layout
        // uses there.
        this.dividerView1 = (View) bindings[11];
        this.dividerView2 = (View) bindings[14];
        this.loopViewPager = (CircleIndicatorWithTitleViewPager) bindings[1];
        
        this.marquee = (MarqueeView) bindings[3];
        
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; every other view is found by resource id.
        this.rootLayout.setTag(null);
        this.leftImage = (RoundImageView) bindings[6];
        
        this.moreGasText = (TextView) bindings[12];
        
        this.newsTipText = (TextView) bindings[2];
        
        this.newsTipMoreText = (TextView) bindings[4];
        
        this.rightImage = (RoundImageView) bindings[8];
        
        this.oilLocationText = (TextView) bindings[15];
        
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding sets; it marks the first pass, which applies nothing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static NetGasstationHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the tag in the message when the view's tag is null or names another layout.
        if (!"layout/view_net_gasstation_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new NetGasstationHeadBinding(bindingComponent, view);
    }
    public static NetGasstationHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component; attachToParent decides whether the
        // inflated root is added to parent.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NetGasstationHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        // Inflates view_net_gasstation_head through DataBindingUtil and returns its binding typed
        // as this class.
        return android.databinding.DataBindingUtil.<NetGasstationHeadBinding>inflate(inflater, com.obvonia.ownertv.R.layout.view_net_gasstation_head, parent, attachToParent, bindingComponent);
    }
}
