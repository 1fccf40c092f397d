/*
 * Shows a list of orders as rows inflated from item_order, each order a map of string fields, with
 * an avatar, name, game, hours, total price, creation time and status label. onCreateViewHolder
 * inflates a row and its ViewHolder finds the child views once. onBindViewHolder then fills them
 * from the map at the given position, so each bind must set every field or a recycled row keeps
 * old values. The adapter holds the caller's list itself, so changes to that list show only after
 * the adapter is notified.
 */
package sz.kemean.zaoban.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder> {

    private Context context;
    private ArrayList<HashMap<String, String>> data;
    private PlayInterface playInterface;

    public OrderAdapter(Context context, ArrayList<HashMap<String, String>> data, PlayInterface playInterface) {
        this.context = context;
        this.data = data;
        this.playInterface = playInterface;
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        OrderAdapter.ViewHolder holder = new OrderAdapter.ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(OrderAdapter.ViewHolder holder, int position) {

        // Each field is read with a fresh map lookup. A missing key gives null, and in the string
        // joins below Java turns null into the text null; for example, a missing pay_price shows
        // null between the prefix and the coin suffix.
        holder.tv_order_time.setText(data.get(position).get("create_time"));

        // The image URL is the img_path preference value with the row's avatar path appended.
        Glide.with(context).load(PreferenceUtil.getStringValue(context, "img_path")+data.get(position).get("avatar")).into(holder.item_order_iv);

        holder.item_order_gold.setText("总计："+data.get(position).get("pay_price")+"币");
        holder.item_order_time.setText(data.get(position).get("num")+"小时");

        holder.item_order_name.setText(data.get(position).get("nickname"));

        holder.item_order_game.setText(data.get(position).get("game"));

        // The status label is picked by matching one field against codes 1 to 6 and 8. Code 7 or
        // any other value clears the label, so a recycled row does not keep the text from the
        // row it last showed.
        if ("1".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("申请中");
        }
        else if ("2".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("陪陪同意");
        }
        else if ("3".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("陪陪拒绝");
        }
        else if ("4".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("申诉中");
        }
        else if ("5".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("平台同意");
        }
        else if ("6".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("平台拒绝");
        }
        else if ("8".equals(data.get(position).get("status"))) {
            holder.tv_order_status.setText("超时未处理");
        }
        else {
            holder.tv_order_status.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Counts rows straight from the list, so the list must not be null.
        return data.size();
    }

    /**
     * Static, so a holder keeps no link to the adapter. Its fields are filled once per inflated
     * row and reused across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_order_time, tv_order_status, item_order_name, item_order_game, item_order_time, item_order_gold;

        ImageView item_order_iv;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_order_status = itemView.findViewById(R.id.tv_order_status);
            item_order_iv = itemView.findViewById(R.id.item_order_iv);
            item_order_name = itemView.findViewById(R.id.item_order_name);
            item_order_game = itemView.findViewById(R.id.item_order_game);
            item_order_time = itemView.findViewById(R.id.item_order_time);
            item_order_gold = itemView.findViewById(R.id.item_order_gold);

        }
    }



}
