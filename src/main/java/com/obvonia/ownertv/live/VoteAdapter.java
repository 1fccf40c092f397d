/*
 * A list adapter that binds each FanListResponse.Fan item into an ItemVoteUserinfoBinding row.
 */
package com.obvonia.ownertv.live;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.databinding.ItemVoteUserinfoBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.model.FanListResponse;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;

/**
 * Rows of the vote result list: photo, name, sex, industry and votes of each contestant.
 */
public class VoteAdapter extends BaseBindingAdapter {

    public VoteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be Fan objects and holders must be BindingHolder; anything else fails with a
        // ClassCastException.
        FanListResponse.Fan fan = (FanListResponse.Fan) item;
        ItemVoteUserinfoBinding binding = (ItemVoteUserinfoBinding) ((BindingHolder) helper).getBinding();
        binding.tvNick.setText(fan.getName());
        binding.tvSex.setText(CommonUtils.getSexText(fan.isMale()));
        binding.tvJob.setText(fan.getIndustry());
        // The count is converted to text because setText(int) would treat a bare int as a string
        // resource id.
        binding.tvFans.setText(String.valueOf(fan.getFanCount()));
        ImageLoader.load(mContext, fan.getPhotoPath(), binding.ivIcon);
    }
}
