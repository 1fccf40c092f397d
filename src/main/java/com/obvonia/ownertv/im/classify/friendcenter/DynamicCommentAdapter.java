/*
 * Renders a post's comments using two view types. Type 1 shows the commenter's nickname in a dark
 * font tag, then a colon and the text, all parsed as HTML. Type 2 uses the voice layout and binds
 * nothing.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.text.Html;

import com.obvonia.lib_data.entity.DetailEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class DynamicCommentAdapter extends BaseMultipleBindingAdapter<DetailEntity.WorldEntity, BaseMultipleBindingAdapter.BindingHolder> {

    public DynamicCommentAdapter() {
        this(null);
    }

    public DynamicCommentAdapter(List<DetailEntity.WorldEntity> data) {
        super(data);
        addItemType(1, R.layout.item_dynamic_comment_text);
        addItemType(2, R.layout.item_dynamic_comment_voice);

    }

    @Override
    protected void convert(BindingHolder holder, DetailEntity.WorldEntity item) {
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.content, Html.fromHtml(getContentHtml(item)));
                break;

            case 2:
                break;
        }
    }

    public String getContentHtml(DetailEntity.WorldEntity worldEntity) {
        // For example, nickName "A" and content "hi" give <font color='#353535'>A</font>:hi, which
        // Html.fromHtml turns into styled text.
        final String word = "<font color='#353535'>" + worldEntity.nickName + "</font>";
        return word + ":" + worldEntity.content;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}
