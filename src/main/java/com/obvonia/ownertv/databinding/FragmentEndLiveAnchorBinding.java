/*
 * Exposes the views of the anchor's end-of-live screen as typed fields: a movie recorder view,
 * length, viewer and gift-count texts, a share row with four share images, and a button. No
 * variables are declared, so nothing is bound from data. Callers inflate through the inflate
 * helpers or bind an already tagged view. executeBindings only clears the dirty flag that the
 * constructor's invalidateAll set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.view.MovieRecorderView;

public class FragmentEndLiveAnchorBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ten ids map to slots 1 to 10, with the RelativeLayout root in slot 0, giving the 11
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.moive_rv, 1);
        sViewsWithIds.put(R.id.live_length, 2);
        sViewsWithIds.put(R.id.live_see, 3);
        sViewsWithIds.put(R.id.gift_count, 4);
        sViewsWithIds.put(R.id.ll_endlive_share, 5);
        sViewsWithIds.put(R.id.qq, 6);
        sViewsWithIds.put(R.id.wechat, 7);
        sViewsWithIds.put(R.id.friend_center, 8);
        sViewsWithIds.put(R.id.weibo, 9);
        sViewsWithIds.put(R.id.button, 10);
    }

    public final Button button;
    public final ImageView friendCenter;
    public final TextView giftCount;
    public final TextView liveLength;
    public final TextView liveSee;
    /**
     * Typed as the app's MovieRecorderView, so the moive_rv view in the layout must be that class
     * or construction throws.
     */
    public final MovieRecorderView movieRecorder;
    public final ImageView qq;
    private final RelativeLayout root;
    /**
     * Mapped from ll_endlive_share; the four share images inside it are also exposed individually.
     */
    public final LinearLayout shareLayout;
    public final ImageView wechat;
    public final ImageView weibo;
    // runtime
    private long dirtyFlags = -1L;

    public FragmentEndLiveAnchorBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        // Every view here is found by id; only the root carries a layout marker tag, and that tag
        // is cleared after matching.
        Object[] objs = mapBindings(b, root, 11, sIncludes, sViewsWithIds);
        this.button = (Button) objs[10];
        this.friendCenter = (ImageView) objs[8];
        this.giftCount = (TextView) objs[4];
        this.liveLength = (TextView) objs[2];
        this.liveSee = (TextView) objs[3];
        this.shareLayout = (LinearLayout) objs[5];
        this.root = (RelativeLayout) objs[0];
        this.root.setTag(null);
        this.movieRecorder = (MovieRecorderView) objs[1];
        this.qq = (ImageView) objs[6];
        this.wechat = (ImageView) objs[7];
        this.weibo = (ImageView) objs[9];
        setRootTag(root);

        invalidateAll();;
    }

    public static FragmentEndLiveAnchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the globally set default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentEndLiveAnchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding that the component's mapper produces for
        // this layout; the cast succeeds only when that layout resolves to this class.
        return (FragmentEndLiveAnchorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_end_live_anchor, root, attachToRoot, bindingComponent);
    }

    public static FragmentEndLiveAnchorBinding bind(View root, DataBindingComponent b) {
        // A root without this exact marker tag is rejected before any view is mapped.
        if (!"layout/fragment_end_live_anchor_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new FragmentEndLiveAnchorBinding(b, root);
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        // Always false, since the layout declares no variables to receive.
        return false;
    }


    @Override
    protected boolean onFieldChange(int fieldId, Object a, int b) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long j = 0L;
        synchronized (this) {
            // Zeroing the flags here is the only effect of a pass, so hasPendingBindings turns
            // false afterwards.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // The initial -1 counts as pending until the first pass has run.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 alone, since no variable bits exist; requestRebind is called outside the
            // lock.
            dirtyFlags = 1L;

        }
        requestRebind();

    }
}
