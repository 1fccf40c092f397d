/*
 * Binds NewsItem rows into a single registered layout, item type 1, using data binding. convert
 * casts the holder and item and hands them to bindItem. bindItem fills in the title, a line with
 * the formatted creation date followed by the content, the view count, and a rounded,
 * center-cropped 300 by 200 picture.
 */
package com.obvonia.ownertv.live.classify.complaint;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.NewsNormalBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.live.model.NewsItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class ComplaintAdapter extends BaseMultipleBindingAdapter {
    /**
     * Target size, in the image loader's units, passed to both image loading calls below.
     */
    private final int imageWidth = 300;
    private final int imageHeight = 200;

    public ComplaintAdapter() {
        this(null);
    }

    public ComplaintAdapter(List data) {
        super(data);
        // item_news_normal is the only layout registered, under type 1.
        addItemType(1, R.layout.item_news_normal);
    }

    protected void bindItem(BindingHolder holder, NewsItem data) {
        holder.getItemViewType();
        NewsNormalBinding binding = (NewsNormalBinding) holder.getBinding();
        binding.title.setText(data.getTitle());
        // Date and content share one text line, separated by a single space.
        binding.time.setText(TimeUtil.getcDate(data.getCreateDate()) + " " + data.getContent());
        int viewCount = data.getViewCount();
        binding.commentCount.setText(viewCount + "");
        // The count row is hidden when the count is zero or negative; e.g. 0 hides it and 12 shows
        // "12".
        binding.llComment.setVisibility(viewCount > 0 ? View.VISIBLE : View.GONE);
        String showPath = data.getShowPath();
        binding.picture.setType(1);
        binding.picture.setRoundRadius(10);
        binding.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Several images are comma separated; only the first one is shown
        if (showPath.contains(",")) {
            String[] imagePaths = data.getShowPath().split(",");
            // For "a.jpg,b.jpg" the split gives two entries and only "a.jpg" is loaded; this
            // branch passes no default image, unlike the single-path branch below.
            if (imagePaths.length >= 1) {
                ImageLoader.loadRect(mContext, imagePaths[0], binding.picture, imageWidth, imageHeight);
            }
        } else {
            // A single path is loaded with default_logo_m as its fallback resource.
            ImageLoader.loadRectRes(mContext, showPath, binding.picture, imageWidth, imageHeight, R.mipmap.default_logo_m);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Any holder that is not a BindingHolder, or any item that is not a NewsItem, throws
        // ClassCastException here.
        bindItem((BindingHolder) helper, (NewsItem) item);
    }
}
