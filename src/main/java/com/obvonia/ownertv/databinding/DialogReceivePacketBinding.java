/*
 * Maps the views of a receive-packet dialog onto typed fields: a head image, a vip image, a
 * publisher nickname, content and money texts, three buttons and a record text. The root is a
 * FrameLayout. No variables are declared, so the binding only supplies view references; callers
 * set text and click handlers on the public fields themselves. The constructor calls
 * invalidateAll, and executeBindings does nothing but clear the resulting dirty flag.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

public class DialogReceivePacketBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids map to slots 1 to 9; together with the root in slot 0, that is why mapBindings is
     * asked for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_vip, 2);
        sViewsWithIds.put(R.id.tv_publisher_nick, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.has_need, 6);
        sViewsWithIds.put(R.id.has_think, 7);
        sViewsWithIds.put(R.id.no_need, 8);
        sViewsWithIds.put(R.id.tv_record, 9);
    }

    public final Button hasNeed;
    public final Button hasThink;
    public final MyHeadImageView ivIcon;
    public final ImageView ivVip;
    public final Button noNeed;
    /**
     * The root is kept private; callers reach it through the base class's root accessor, since
     * setRootTag records this binding on it.
     */
    private final FrameLayout root;
    public final TextView tvContent;
    public final TextView tvMoney;
    public final TextView tvPublisherNick;
    public final TextView tvRecord;
    // runtime
    private long dirtyFlags = -1L;

    public DialogReceivePacketBinding(DataBindingComponent b, View root) {
        super(b, root, 0);
        // Each cast below relies on the view type in the layout matching the field type. For
        // example, has_need must be a Button, or construction throws ClassCastException.
        Object[] objs = mapBindings(b, root, 10, sIncludes, sViewsWithIds);
        this.hasNeed = (Button) objs[6];
        this.hasThink = (Button) objs[7];
        this.ivIcon = (MyHeadImageView) objs[1];
        this.ivVip = (ImageView) objs[2];
        this.root = (FrameLayout) objs[0];
        // Clearing the root's layout marker tag frees it for setRootTag, which stores this binding
        // on the root view.
        this.root.setTag(null);
        this.noNeed = (Button) objs[8];
        this.tvContent = (TextView) objs[4];
        this.tvMoney = (TextView) objs[5];
        this.tvPublisherNick = (TextView) objs[3];
        this.tvRecord = (TextView) objs[9];
        setRootTag(root);

        // Marks the binding dirty so the first scheduled pass runs. With no variables, that pass
        // changes no view.
        invalidateAll();;
    }

    public static DialogReceivePacketBinding bind(View root, DataBindingComponent b) {
        // Only a root tagged with this layout's marker is accepted; any other tag throws before
        // any view is mapped.
        if (!"layout/dialog_receive_packet_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + root.getTag());
        }
        return new DialogReceivePacketBinding(b, root);
    }

    @Override
    public boolean setVariable(int variableId, Object var) {
        // Always false, since no variable ids exist for this layout.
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
            // Reads and zeroes the flags under the lock, pairing with invalidateAll and
            // hasPendingBindings, which take the same lock.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses a single bit, 1, because this binding tracks nothing except full invalidation.
            dirtyFlags = 1L;

        }
        requestRebind();

    }
}
