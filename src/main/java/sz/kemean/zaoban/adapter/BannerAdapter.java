/*
 * Feeds a pager one banner page per string in the list: each page inflates item_home, and Glide
 * loads its image from the value PreferenceUtil returns for img_path followed by that string.
 * Clicking a page passes its position to the optional listener.
 */
package sz.kemean.zaoban.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.PreferenceUtil;

public class BannerAdapter extends BasePagerAdapter {

    private List<String> viewList;
    private Context context;
    private OnBannerClickListener onBannerClickListener;
    private LayoutInflater mInflater;

    public BannerAdapter(Context context, List<String> viewList, OnBannerClickListener onBannerClickListener) {
        this.viewList = viewList;
        this.context = context;
        this.onBannerClickListener = onBannerClickListener;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflated with attachToRoot false, so the addView below is what attaches the page, and
        // the same view is returned as the object the pager keys this page by.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, container, false);

        ImageView banner_image = view.findViewById(R.id.banner_image);

        Log.e("图片链接1111111：", PreferenceUtil.getStringValue(context, "img_path")+"后半段："+viewList.get(position));

        Glide.with(context).load(PreferenceUtil.getStringValue(context, "img_path")+viewList.get(position)).into(banner_image);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks do nothing.
                if (onBannerClickListener != null) {
                    onBannerClickListener.onBannerClick(position);
                }
            }
        });

        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return viewList == null ? 0 : viewList.size();
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
}
