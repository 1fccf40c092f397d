/*
 * Binds one search result into a row whose layout depends on the kind fixed at construction.
 * convert receives each item from the base adapter and casts it. bindItem then picks the data
 * binding class for that kind and fills the user, info, video or live views from the SearchItem
 * fields. The kind and the layout passed to the constructor must match, because the holder's
 * binding is cast to the class for that kind.
 */
package com.obvonia.ownertv.live.search;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.ItemSearchVideoBinding;
import com.obvonia.ownertv.databinding.SearchInfoItemBinding;
import com.obvonia.ownertv.databinding.SearchLiveItemBinding;
import com.obvonia.ownertv.databinding.SearchUserItemBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseBindingAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class SearchAdapter extends BaseBindingAdapter {
    // 1 user, 2 info, 3 video, 4 live
    private int type = -1;

    public SearchAdapter(int type, int layoutResId) {
        super(layoutResId);
        this.type = type;
    }

    protected void bindItem(BaseBindingAdapter.BindingHolder holder, SearchResponse.SearchItem item) {
        if (type == 1) {
            SearchUserItemBinding binding = (SearchUserItemBinding) holder.getBinding();
            binding.nickView.setText(item.getNickname());
            // Sex true puts the man icon to the left of the detail text; false puts the woman icon
            // there.
            if (item.isSex()) {
                binding.detailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sex_man, 0, 0, 0);
            } else {
                binding.detailText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_sex_women, 0, 0, 0);
            }
            binding.detailText.setText(CommonUtils.formatLocationAndJob(item));
            binding.numberView.setText(mContext.getString(R.string.personal_powner_tv_id) + ":" + item.getTvNo());

            int approvState = item.getApprovState();
            // Only an approval state of 1 passes true, so any other number is treated as not VIP.
            CommonUtils.setVipIcon(binding.vipIconView, approvState == 1);

            binding.avatarView.setType(1);
            binding.avatarView.setRoundRadius(10);
            ImageLoader.loadThumb(mContext, item.getHeadPath(), binding.avatarView);
        } else if (type == 2) {
            SearchInfoItemBinding binding = (SearchInfoItemBinding) holder.getBinding();
            binding.titleView.setText(item.getTitle());
            binding.dateView.setText(TimeUtil.getcDate(item.getCreateDate()));
            ImageLoader.load(mContext, item.getShowPath(), binding.iconView);
        } else if (type == 3) {
            ItemSearchVideoBinding binding = (ItemSearchVideoBinding) holder.getBinding();
            binding.tvTitle.setText(item.getTitle());
            // Adding an empty string turns the int watch count into text.
            binding.tvWatch.setText(item.getWatchNumber() + "");
            // The long ViewTime is turned into display text by formatDuration for the time label.
            String time = CommonUtils.formatDuration(item.getViewTime());
            binding.tvTime.setText(time);
            binding.tvDate.setText(TimeUtil.getcDate(item.getCreateDate()));
            // The default logo shows while the cover loads and stays if the cover cannot be
            // loaded.
            Glide.with(mContext)
                    .load(item.getCoverPath())
                    .placeholder(R.mipmap.default_logo_m)
                    .error(R.mipmap.default_logo_m)
                    .into(binding.ivImage);
        } else if (type == 4) {
            SearchLiveItemBinding binding = (SearchLiveItemBinding) holder.getBinding();
            binding.avatarView.setType(1);
            binding.avatarView.setRoundRadius(10);
            // The live layout takes the whole item through data binding and reads its fields from
            // the layout itself.
            binding.setItem(item);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem((BaseBindingAdapter.BindingHolder) helper, (SearchResponse.SearchItem) item);
    }
}
