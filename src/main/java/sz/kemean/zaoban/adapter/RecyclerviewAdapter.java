/*
 * Binds a list of string maps to rows inflated from item_home_recyclerview that show avatar,
 * nickname, city, hourly price and game, and reports row taps to a PlayInterface by position.
 * ViewHolder looks up the views once, and every bind refills them from the map.
 */
package sz.kemean.zaoban.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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

public class RecyclerviewAdapter extends RecyclerView.Adapter<RecyclerviewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<HashMap<String, String>> data;
    private PlayInterface playInterface;

    public RecyclerviewAdapter(Context context, ArrayList<HashMap<String, String>> data, PlayInterface playInterface) {
        this.context = context;
        this.data = data;
        this.playInterface = playInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(context).inflate(R.layout.item_home_recyclerview, parent, false);
        ViewHolder holder = new ViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        Log.e("位置", position+"");

        // The avatar URL is the img_path preference value followed by the row's avatar field. A
        // missing price field prints as null before the per-hour suffix.
        Glide.with(context).load(PreferenceUtil.getStringValue(context, "img_path")+data.get(position).get("avatar")).into(holder.index_avatar);
        holder.index_name.setText(data.get(position).get("nickname"));
        holder.index_city.setText(data.get(position).get("city"));
        holder.index_price.setText(data.get(position).get("price")+"币/小时");
        holder.index_game.setText(data.get(position).get("game"));

        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // position, captured at bind time. playInterface must be non-null when a tap arrives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playInterface.callback(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView index_avatar;

        private TextView index_name, index_city, index_game, index_price;

        public ViewHolder(View itemView) {
            super(itemView);

            index_avatar = itemView.findViewById(R.id.index_avatar);
            index_name = itemView.findViewById(R.id.index_name);
            index_city = itemView.findViewById(R.id.index_city);
            index_game = itemView.findViewById(R.id.index_game);
            index_price = itemView.findViewById(R.id.index_price);
        }
    }

}
