/*
 * Binds news rows of several layouts into a list. The constructor maps numeric view types to
 * layouts. convert receives each row's holder and item, casts them, and passes them to bindNews.
 * bindNews branches on the holder's view type, casts its binding to the matching class, and fills
 * in the title, a line made of date and content, the comment count, and one, two or three images.
 * Images are requested at one of two sizes held in the fields, and view types without a branch are
 * left unbound.
 */
package com.obvonia.ownertv.live.classify.news;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.databinding.NewsBannerItemBinding;
import com.obvonia.ownertv.databinding.NewsBigPicBinding;
import com.obvonia.ownertv.databinding.NewsDoublePicBinding;
import com.obvonia.ownertv.databinding.NewsLive2Binding;
import com.obvonia.ownertv.databinding.NewsNormalBinding;
import com.obvonia.ownertv.databinding.NewsNormalPicsBinding;
import com.obvonia.ownertv.databinding.NewsRightPicBinding;
import com.obvonia.ownertv.databinding.NewsTextBinding;
import com.obvonia.ownertv.databinding.NewsVideoBinding;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.tab1.modle.NewsModel;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

class NewsAdapter extends BaseMultipleBindingAdapter {
    /**
     * Thumbnail request size of 300 by 200, used by types 1, 3, 6, 9 and 10.
     */
    private final int smallWidth = 300;
    private final int smallHeight = 200;
    /**
     * Wide request size of 700 by 300, used by the single cover or banner image of types 2, 7 and
     * 11.
     */
    private final int largeWidth = 700;
    private final int largeHeight = 300;

    public NewsAdapter() {
        // Starts with null data, so rows can be supplied after construction.
        this(null);
    }

    public NewsAdapter(List data) {
        super(data);
        // These numbers must match both the view type each item reports and the branches in
        // bindNews. A new layout needs an entry here and a branch there. No layout is registered
        // for 4 or 5.
        addItemType(1, R.layout.item_news_normal);
        addItemType(2, R.layout.item_news_video);
        addItemType(3, R.layout.item_news_live2);
        addItemType(6, R.layout.item_news_normal_pics);
        addItemType(7, R.layout.item_news_big_pic);
        addItemType(8, R.layout.item_news_text);
        addItemType(9, R.layout.item_news_right_pic);
        addItemType(10, R.layout.item_news_double_pic);
        addItemType(11, R.layout.item_news_banner);
    }


    protected void bindNews(BindingHolder holder, NewsModel.NewsItem news) {
        // The type chooses the binding cast below, so each number must stay paired with the layout
        // registered for it, or the cast throws ClassCastException.
        int type = holder.getItemViewType();
        if (type == 1) {
            NewsNormalBinding nb = (NewsNormalBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            // The secondary line is the formatted creation date, a space, then the content text,
            // so empty content still leaves the trailing space.
            nb.time.setText(TimeUtil.getcDate(news.getCDate()) + " " + news.getContent());
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            // The count text is set in every case, but its container shows only for counts above
            // zero. For example, 0 gives GONE and 5 shows "5".
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
            String url = news.getShowPath();
            nb.picture.setType(1);
            nb.picture.setRoundRadius(10);
            nb.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Unlike loadRect, this call also passes the default_logo_m drawable resource together
            // with the thumbnail size.
            ImageLoader.loadRectRes(mContext, url, nb.picture,
                    smallWidth, smallHeight, R.mipmap.default_logo_m);
        } else if (type == 2) {
            NewsVideoBinding nb = (NewsVideoBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
            String text = TimeUtil.getcDate(news.getCDate()) + " " + news.getContent();
            nb.date.setText(text);
            String url = news.getShowPath();
            // The video cover loads the whole show path at the wide size, with no resource
            // argument.
            ImageLoader.loadRect(mContext, url, nb.ivCover, largeWidth, largeHeight);
        } else if (type == 3) {
            NewsLive2Binding nb = (NewsLive2Binding) holder.getBinding();
            nb.tvTitle.setText(news.getTitle());
            String text = TimeUtil.getcDate(news.getCDate()) + " " + news.getContent();
            nb.tvBottom.setText(text);
            String url = news.getShowPath();
            nb.image.setType(1);
            nb.image.setRoundRadius(10);
            // The live layout sets rounding but no scale type here, unlike types 1 and 9.
            ImageLoader.loadRect(mContext, url, nb.image, smallWidth, smallHeight);
        } else if (type == 6) {
            NewsNormalPicsBinding nb = (NewsNormalPicsBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            String content = TimeUtil.getcDate(news.getCDate()) + " " + news.getContent();
            nb.content.setText(content);
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
            String url = news.getShowPath();
            // comma-separated list of picture paths
            String[] pics = url.split(",");
            // Only the first three paths are used, so "a,b,c,d" loads a, b and c. With fewer than
            // three paths, none of the picture views is styled or loaded.
            if (pics.length >= 3) {
                nb.pic1.setType(1);
                nb.pic2.setType(1);
                nb.pic3.setType(1);
                nb.pic1.setRoundRadius(10);
                nb.pic2.setRoundRadius(10);
                nb.pic3.setRoundRadius(10);
                ImageLoader.loadRect(mContext, pics[0], nb.pic1, smallWidth, smallHeight);
                ImageLoader.loadRect(mContext, pics[1], nb.pic2, smallWidth, smallHeight);
                ImageLoader.loadRect(mContext, pics[2], nb.pic3, smallWidth, smallHeight);
            }


        } else if (type == 7) {
            NewsBigPicBinding nb = (NewsBigPicBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            String date = TimeUtil.getcDate(news.getCDate()) + " " + news.getContent();
            nb.date.setText(date);
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
            String url = news.getShowPath();
            // Same wide cover handling as the video layout, plus the comment count row.
            ImageLoader.loadRect(mContext, url, nb.ivCover, largeWidth, largeHeight);
        } else if (type == 8) {
            // The text-only layout has no image, so getShowPath is never read for this type.
            NewsTextBinding nb = (NewsTextBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            String time = TimeUtil.getcDate(news.getCDate()) + " " + news.getContent();
            nb.time.setText(time);
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
        } else if (type == 9) {
            NewsRightPicBinding nb = (NewsRightPicBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            nb.time.setText(TimeUtil.getcDate(news.getCDate()) + " " + news.getContent());
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
            String url = news.getShowPath();
            nb.picture.setType(1);
            nb.picture.setRoundRadius(10);
            nb.picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Same styling and fallback load as type 1, only in the right-picture layout.
            ImageLoader.loadRectRes(mContext, url, nb.picture, smallWidth, smallHeight, R.mipmap.default_logo_m);
        } else if (type == 10) {
            NewsDoublePicBinding nb = (NewsDoublePicBinding) holder.getBinding();
            nb.title.setText(news.getTitle());
            String content = TimeUtil.getcDate(news.getCDate()) + " " + news.getContent();
            nb.time.setText(content);
            int comment = news.getWCount();
            nb.commentCount.setText(comment + "");
            nb.llComment.setVisibility(comment > 0 ? View.VISIBLE : View.GONE);
            String url = news.getShowPath();
            // Here styling runs before the path count check, so both views are rounded and cropped
            // even when fewer than two paths exist.
            nb.picLeft.setType(1);
            nb.picRight.setType(1);
            nb.picLeft.setRoundRadius(10);
            nb.picRight.setRoundRadius(10);
            nb.picLeft.setScaleType(ImageView.ScaleType.CENTER_CROP);
            nb.picRight.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String[] pics = url.split(",");
            // Needs at least two comma-separated paths, and any after the second are ignored. "x"
            // alone loads nothing, while "x,y" fills left with x and right with y.
            if (pics.length >= 2) {
                ImageLoader.loadRect(mContext, pics[0], nb.picLeft, smallWidth, smallHeight);
                ImageLoader.loadRect(mContext, pics[1], nb.picRight, smallWidth, smallHeight);
            }
        } else if (type == 11) {
            NewsBannerItemBinding nb = (NewsBannerItemBinding) holder.getBinding();
            String url = news.getShowPath();
            // The banner shows only the image, with no title, date or count.
            ImageLoader.loadRect(mContext,url,nb.bannerImage,largeWidth,largeHeight);
        }
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Object o) {
        // Assumes every holder is a BindingHolder and every data element is a NewsModel.NewsItem.
        // Any other object added to the list fails here with ClassCastException.
        bindNews((BindingHolder) viewHolder, (NewsModel.NewsItem) o);
    }
}
