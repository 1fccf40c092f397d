/*
 * Binds NewsItem rows in two layouts chosen by view type. Type 1 is a news card with a title, a
 * date line, a view count and one thumbnail. Type 2 is a user post with an author header, a
 * four-column photo grid, text and an address, and tapping a grid photo opens the full-screen
 * image viewer at that photo.
 */
package com.obvonia.ownertv.live.classify.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;
import com.obvonia.ownertv.databinding.ItemTrafficDynamicBinding;
import com.obvonia.ownertv.databinding.NewsNormalBinding;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.im.classify.friendcenter.DynamicPictureAdapter;
import com.obvonia.ownertv.live.model.NewsItem;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;
import com.obvonia.ownertv.ui.photopicker.lookBigImage.ViewBigImageActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TrafficAdapter extends BaseMultipleBindingAdapter {
    private static final String TAG = TrafficAdapter.class.getSimpleName();
    /**
     * Target width and height handed to ImageLoader for the type 1 thumbnail, a 3:2 frame.
     */
    private final int imageWidth = 300;
    private final int imageHeight = 200;

    public TrafficAdapter() {
        // Starts with no rows; data arrives later through setNewData or addData.
        this(null);
    }

    /**
     * Registers the two view types that bindItem handles: type 1 uses item_news_normal and type 2
     * uses item_traffic_dynamic, and bindItem casts the holder's binding to match.
     */
    public TrafficAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_news_normal);
        addItemType(2, R.layout.item_traffic_dynamic);
    }

    /**
     * Does nothing for a null or empty list. The extras tell ViewBigImageActivity which image to
     * show first (code is the position) and to hide deletion; tapping the third photo, for
     * example, opens the viewer at index 2.
     */
    public void openImagePreview(int position, ArrayList<String> picList) {
        if (picList != null && picList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("select", 2);
            bundle.putInt("code", position);
            bundle.putBoolean("showDelete", false);
            bundle.putStringArrayList("image_uri", picList);
            Intent intent = new Intent(mContext, ViewBigImageActivity.class);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

    /**
     * Fills one row according to its view type; any other type leaves the holder untouched.
     */
    protected void bindItem(BindingHolder holder, NewsItem item) {
        int itemType = holder.getItemViewType();
        if (itemType == 1) {
            NewsNormalBinding binding = (NewsNormalBinding) holder.getBinding();
            binding.title.setText(item.getTitle());
            // The date line joins the formatted creation date and the item's content with a single
            // space.
            binding.time.setText(TimeUtil.getcDate(item.getCreateDate()) + " " + item.getContent());
            int commentCount = item.getViewCount();
            binding.commentCount.setText(commentCount + "");
            // A count of zero hides the whole comment block instead of showing 0.
            binding.llComment.setVisibility(commentCount > 0 ? View.VISIBLE : View.GONE);
            String showPath = item.getShowPath();
            binding.picture.setType(1);
            binding.picture.setRoundRadius(10);
            binding.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A comma means showPath holds several paths, so only the first is shown:
            // "a.jpg,b.jpg" loads a.jpg. A single path goes through loadRectRes, which is also
            // given R.mipmap.default_logo_m.
            if (showPath.contains(",")) {
                String[] strs = item.getShowPath().split(",");
                if (strs.length >= 1) {
                    ImageLoader.loadRect(mContext, strs[0], binding.picture, imageWidth, imageHeight);
                }
            } else {
                ImageLoader.loadRectRes(mContext, showPath, binding.picture, imageWidth, imageHeight, R.mipmap.default_logo_m);
            }
        } else if (itemType == 2) {
            ItemTrafficDynamicBinding binding = (ItemTrafficDynamicBinding) holder.getBinding();
            binding.tvNickName.setText(item.getAuthor().getNickname());
            binding.ivUserIcon.setType(1);
            binding.ivUserIcon.setRoundRadius(10);
            ImageLoader.loadThumb(mContext, item.getAuthor().getHeadPath(), binding.ivUserIcon);
            binding.ivLiveState.setVisibility(item.getAuthor().isLive() ? View.VISIBLE : View.GONE);
            String createDate = item.getCreateDate();
            binding.tvPublishTime.setText(TimeUtil.getDynamicDate(createDate));
            final RecyclerView rvPictures = binding.rvPictures;
            // A fresh four-column grid manager and picture adapter are built on every bind, so a
            // recycled holder does not keep the previous post's photos or click handler.
            rvPictures.setLayoutManager(new GridLayoutManager(mContext, 4));
            final DynamicPictureAdapter pictureAdapter = new DynamicPictureAdapter();
            // picList is a copy of the photo paths taken at bind time. The click listener captures
            // it, so each row's preview opens that row's own photos.
            final ArrayList picList = new ArrayList<>();
            picList.addAll(item.getPhotoPaths());
            OwnerTVApp.log(TAG, "picList:" + picList.size());
            // Posts without photos collapse the grid.
            if (picList.size() > 0) {
                rvPictures.setVisibility(View.VISIBLE);
            } else {
                rvPictures.setVisibility(View.GONE);
            }
            pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    openImagePreview(position, picList);
                }
            });
            rvPictures.setAdapter(pictureAdapter);
            pictureAdapter.setNewData(item.getPhotoPaths());
            int approvalState = item.getAuthor().getApprovalState();
            // Only approvalState 1 passes true to setVipIcon; every other value passes false.
            CommonUtils.setVipIcon(binding.ivVip, approvalState == 1 ? true : false);
            binding.tvContent.setDesc(item.getContent(), TextView.BufferType.NORMAL);
            binding.tvLocal.setText(item.getAddress());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items must be NewsItem objects and holders must be BindingHolder instances, since both
        // are cast before binding.
        bindItem((BindingHolder) helper, (NewsItem) item);
    }

}
