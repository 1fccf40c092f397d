/*
 * Grid adapter that binds AppItem objects to the item_app layout, sizing each tile from the screen
 * width, setting its background and title, and attaching a click listener that reports the item to
 * an OnAppClickListener.
 */
package com.obvonia.ownertv.apps;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ItemAppBinding;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;

import java.util.List;

public class AppsAdapter extends BaseMultipleBindingAdapter {


    /**
     * Package-private so AppClickListener can read it; it stays null until setOnAppClickListener
     * is called.
     */
    OnAppClickListener listener;

    public AppsAdapter() {
        this(null);
    }

    public AppsAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_app);
    }

    public void setOnAppClickListener(OnAppClickListener listener) {
        this.listener = listener;
    }


    protected void bindItem(BindingHolder helper, AppItem item) {
        ItemAppBinding binding = (ItemAppBinding) helper.getBinding();

        LinearLayout.LayoutParams param = ((LinearLayout.LayoutParams) binding.tvBagAndText.getLayoutParams());

        // Tile width is a third and height a quarter of the screen width minus x30; with a 1920 px
        // screen and x30 of 30 px, that gives 1890 / 3 = 630 by 1890 / 4 = 472, with integer
        // division after the cast.
        param.width = (int) (OwnerTVApp.getScreenSize().getWidth() - binding.getRoot().getContext().getResources()
                .getDimension(R.dimen.x30)) / 3;
        param.height = (int) (OwnerTVApp.getScreenSize().getWidth() - binding.getRoot().getContext().getResources()
                .getDimension(R.dimen.x30)) / 4;
        binding.tvBagAndText.setLayoutParams(param);

        binding.llItemApp.setBackgroundResource(item.getIconRes());
        binding.tvBagAndText.setText(item.getTitle());
        binding.tvBagAndText.setOnClickListener(AppClickListener.create(this, item));
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Assumes every item is an AppItem and every holder a BindingHolder, which holds as long
        // as only type 1 items are added.
        bindItem((BindingHolder) helper, (AppItem) item);
    }

    public interface OnAppClickListener {
        void onAppClick(int position, AppItem item);
    }
}
