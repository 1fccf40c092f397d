/*
 * Multi-type list adapter for the tag screen: view type 0 uses item_tag_level0 and view type 1 a
 * checkbox row. Only type 1 rows are bound. Each checkbox tap writes the new state into the item
 * and forwards it to the item listener. Taps elsewhere on the row go to the shared
 * EmptyClickListener.
 */
package com.obvonia.ownertv.live.moretag;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.ClassEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.MoreTagCheckItemBinding;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class MoreTagAdapter extends BaseMultipleBindingAdapter {
    /**
     * Package-visible log tag, also used by EmptyClickListener.
     */
    static final String TAG = MoreTagAdapter.class.getSimpleName();

    /**
     * Receives a tapped tag item; MoreTagActivity sets a ResultClickListener here.
     */
    public interface TagClickListener {
        void onClick(ClassEntity.ClassifyContent item);
    }

    public interface ItemClickListener {
        void onClick(ClassEntity.ClassifyContent item);
    }

    private TagClickListener tagListener;
    private ItemClickListener itemListener;

    public MoreTagAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_tag_level0);
        addItemType(1, R.layout.item_more_tag_check);
    }

    public void setTagClickListener(TagClickListener listener) {
        this.tagListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to ClassifyContent, so the data list must hold only that type.
        bindCheckItem((BindingHolder) helper, (ClassEntity.ClassifyContent) item);
    }


    protected void bindCheckItem(final BindingHolder holder, final ClassEntity.ClassifyContent content) {
        switch (holder.getItemViewType()) {
            case 1:
                final MoreTagCheckItemBinding binding = (MoreTagCheckItemBinding) holder.getBinding();
                holder.setText(R.id.checkbox, content.getName());
                // A tap on the row outside the checkbox only logs.
                holder.itemView.setOnClickListener(EmptyClickListener.getInstance());
                binding.checkBox.setChecked(content.isCheck());
                binding.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The checkbox has already toggled itself when this runs, so its state is
                        // read and copied into the item before notifying. itemListener must be set
                        // before any tap.
                        boolean checked = binding.checkBox.isChecked();
                        binding.checkBox.setChecked(checked);
                        content.setCheck(checked);
                        itemListener.onClick(content);
                    }
                });
                break;

            default:
                break;
        }
    }
}
