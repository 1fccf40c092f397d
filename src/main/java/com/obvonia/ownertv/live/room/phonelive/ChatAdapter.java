/*
 * Binds each RecordInfo chat entry into an item_phone_live_chat row by setting it as the binding's
 * chat variable. convert casts the library's holder and item, so only RecordInfo items may be
 * added.
 */
package com.obvonia.ownertv.live.room.phonelive;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.PhoneLiveChatItemBinding;
import com.obvonia.ownertv.live.model.RecordInfo;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

public class ChatAdapter extends BaseBindingAdapter {

    public ChatAdapter() {
        super(R.layout.item_phone_live_chat);
    }

    protected void bindChat(final BindingHolder helper, RecordInfo item) {
        PhoneLiveChatItemBinding binding = (PhoneLiveChatItemBinding) helper.getBinding();
        binding.setChat(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChat((BindingHolder) helper, (RecordInfo) item);
    }
}
