/*
 * Grid adapter for car brands using item_car: each row shows the brand name and a square logo of
 * size 200. The row whose adapter position equals selectedPosition gets a white background, and
 * every other row gets color_e5.
 */
package com.obvonia.ownertv.live.classify.carbrand;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.lib_data.entity.BrandListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemCarBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

/**
 * 汽车品牌的适配器
 */
public class CarBrandAdapter extends BaseBindingAdapter {
    /**
     * -1 means no row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public CarBrandAdapter() {
        super(R.layout.item_car);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full rebind is needed so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }

    protected void bindBrand(BindingHolder holder, BrandListEntity.BrandEntity item) {
        ItemCarBinding binding = (ItemCarBinding) holder.getBinding();
        binding.tvName.setText(item.getName());
        ImageLoader.loadSquare(mContext, item.getLogoPath(), binding.image, 200);
        if (selectedPosition == holder.getAdapterPosition()) {
            binding.getRoot()
                   .setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.getRoot()
                   .setBackgroundColor(mContext.getResources().getColor(R.color.color_e5));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindBrand((BindingHolder) helper, (BrandListEntity.BrandEntity) item);
    }
}
