/*
 * Shows a RecordInfo's summary in an item_phone_live_chat row. setChat, also reached through
 * setVariable id 23, stores the record, sets dirty bit 1 and requests a rebind. invalidateAll sets
 * bit 2, and executeBindings, on either bit, reads summary and writes it into chatText. The icon
 * is only found by id and is never updated here.
 */
package com.obvonia.ownertv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvonia.ownertv.R;
import com.obvonia.ownertv.live.model.RecordInfo;

/**
 * item_phone_live_chat
 */
public class PhoneLiveChatItemBinding extends ViewDataBinding {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    private static final SparseIntArray sIdsMap =
    new SparseIntArray();

    static {
        // The icon sits at slot 2; slot 1 is chatText, the bound view found by its binding tag.
        sIdsMap.put(R.id.icon, 2);
    }


    public final ImageView iconView;
    
    private final LinearLayout rootLayout;
    public final TextView chatText;

    /**
     * May be null; executeBindings then writes a null summary.
     */
    private RecordInfo chat;

    private long mDirtyFlags = -1;

    public PhoneLiveChatItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root 0, chatText 1, icon 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sIdsMap);
        this.iconView = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatText = (TextView) bindings[1];
        // Clears chatText's binding tag after it has been mapped.
        this.chatText.setTag(null);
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
        // Id 23 is cast to RecordInfo and accepted; any other id returns false.
        switch(variableId) {
            // binding variable id of the chat record
            case 23 : {
                setChat((RecordInfo) variable);
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-refresh bit; executeBindings' mask 3 also includes setChat's bit
            // 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    public static PhoneLiveChatItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_phone_live_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhoneLiveChatItemBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and zeroed together, so a setChat during the pass sets bit 1 again
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String chatSummary = null;
        com.obvonia.ownertv.live.model.RecordInfo chat = this.chat;

        // Either bit passes mask 3; with a null chat, chatSummary stays null.
        if ((dirtyFlags & 3L) != 0) {


                if (chat != null) {
                    // read chat.summary
                    chatSummary = chat.summary;
                }
        }
        // Same mask as the read above, so the text is written exactly when the summary was read,
        // null included.
        if ((dirtyFlags & 3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chatText, chatSummary);
        }
    }
    /**
     * Sets bit 1 under the lock, notifies property 23, then queues a pass that reads this.chat
     * when it runs.
     */
    public void setChat(RecordInfo Chat) {
        this.chat = Chat;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

}
