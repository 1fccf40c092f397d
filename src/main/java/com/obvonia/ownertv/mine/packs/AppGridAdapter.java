/*
 * Grid adapter that shows one tile per SetColumnEntity. Each tile displays only the entity's name.
 * The tile's container is resized on every bind from the screen width, so the grid always shows
 * tiles three to a row width with a 4:3 shape. Inflated views are reused through a tag-held view
 * holder.
 */
package com.obvonia.ownertv.mine.packs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvonia.lib_data.entity.SetColumnEntity;
import com.obvonia.ownertv.R;
import com.obvonia.ownertv.application.OwnerTVApp;

import java.util.List;

public class AppGridAdapter extends BaseAdapter {

    Context context;
    List<SetColumnEntity> columns;
    boolean compact = false;

    public AppGridAdapter(Context context, List<SetColumnEntity> columns, boolean compact) {
        this.context = context;
        this.columns = columns;
        this.compact = compact;
    }


    @Override
    public int getCount() {
        // A null list counts as zero items, so the grid shows nothing; getItem and getView read
        // the list directly and rely on being asked only for positions below this count.
        return columns == null ? 0 : columns.size();
    }

    @Override
    public Object getItem(int position) {
        return columns.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AppGridViewHolder holder;
        // A new view is inflated only when there is none to recycle, and its child lookups are
        // cached in a holder stored as the tag; a recycled view gets its holder back from the tag.
        if (convertView == null) {
            holder = new AppGridViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_app, null);

            holder.titleView = (TextView) convertView.findViewById(R.id.tv_bag_and_text);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.tv_bag_and_text1);
            holder.container = (LinearLayout) convertView.findViewById(R.id.ll_item_app);
            convertView.setTag(holder);
        } else {
            holder = (AppGridViewHolder) convertView.getTag();
        }

        SetColumnEntity entity = columns.get(position);

        // The cast needs the container's parent in item_app to be a RelativeLayout, or a
        // ClassCastException is thrown here.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.container.getLayoutParams();
        // The cast applies to the difference before the integer division. With a 1920 px screen
        // and x30 = 30 px, the width is 1890 / 3 = 630 and the height is 1890 / 4 = 472.
        layoutParams.width = (int) (OwnerTVApp.getScreenSize().getWidth()-context.getResources().getDimension(R.dimen.x30))/3;
        layoutParams.height = (int) (OwnerTVApp.getScreenSize().getWidth()-context.getResources().getDimension(R.dimen.x30))/4;
        holder.container.setBackgroundResource(R.drawable.btn_packet_manger_adapter_selector);
        holder.container.setLayoutParams(layoutParams);
        holder.titleView.setText(entity.getName());

        return convertView;
    }

    class AppGridViewHolder{
        private LinearLayout container;
        private TextView titleView;
        private TextView subtitleView;
    }
}
