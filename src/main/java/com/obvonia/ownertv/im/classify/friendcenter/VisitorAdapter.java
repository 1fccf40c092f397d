/*
 * A draggable adapter that binds each visitor to one row: the name, the visit time as year, month
 * and day with Chinese unit characters followed by 24-hour time, a VIP badge shown only when the
 * approval state is 1, and a head image with a round radius of 10.
 */
package com.obvonia.ownertv.im.classify.friendcenter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.obvonia.lib_data.entity.VisitorListEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.image.CommonUtils;
import com.obvonia.ownertv.image.ImageLoader;
import com.obvonia.ownertv.ui.component.BaseMultipleBindingAdapter;
import com.netease.nim.uikit.common.ui.imageview.MyHeadImageView;

import java.util.List;

public class VisitorAdapter extends BaseItemDraggableAdapter<VisitorListEntity.VisitorEntity, BaseMultipleBindingAdapter.BindingHolder> {

    public VisitorAdapter() {
        // The default constructor uses the item_visitors layout and starts with no data list.
        this(R.layout.item_visitors, null);
    }

    public VisitorAdapter(int layoutResId, List<VisitorListEntity.VisitorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseMultipleBindingAdapter.BindingHolder helper, VisitorListEntity.VisitorEntity item) {
        helper.setText(R.id.name, item.getName());
        helper.setText(R.id.time, item.formatDate("yyyy年MM月dd日 HH:mm"));
        // Any approval state other than 1, including 0, hides the badge.
        boolean isVip = item.getApprovState() == 1;
        CommonUtils.setVisible ((ImageView) helper.getView (R.id.vip),isVip);
        MyHeadImageView icon = (MyHeadImageView) helper.getView(R.id.icon);
        icon.setType (1);
        icon.setRoundRadius (10);
        // The image loads into the same icon view that was just configured, looked up again by id.
        ImageLoader.load (mContext,item.getHeadPath (),(ImageView) helper.getView(R.id.icon));
    }
}
