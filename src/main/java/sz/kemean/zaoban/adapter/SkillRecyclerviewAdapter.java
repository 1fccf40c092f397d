/*
 * Lists skill entries as rows from item_skill_recyclerview, each entry a string map, showing a
 * game avatar, name, level, hourly price, rate and server count, plus one of two buttons. The
 * inorder field picks which button shows, and only the first button reports the row's position to
 * the PlayInterface. ViewHolder finds the views once, and onBindViewHolder refills them and resets
 * both buttons' visibility on every bind.
 */
package sz.kemean.zaoban.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.base.PreferenceUtil;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

public class SkillRecyclerviewAdapter extends RecyclerView.Adapter<SkillRecyclerviewAdapter.ViewHolder> {

    private Context context;
    private ArrayList<HashMap<String, String>> data;

    private PlayInterface playInterface;

    public SkillRecyclerviewAdapter(Context context, ArrayList<HashMap<String, String>> data, PlayInterface playInterface) {
        this.context = context;
        this.data = data;

        this.playInterface = playInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        final View view = LayoutInflater.from(context).inflate(R.layout.item_skill_recyclerview, parent, false);
        ViewHolder holder = new ViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {


        // This adapter reads the avatar from gavatar, not avatar, and appends it to the img_path
        // preference value.
        Glide.with(context).load(PreferenceUtil.getStringValue(context, "img_path")+data.get(position).get("gavatar")).into(holder.iv_skill_head);
        holder.tv_skill_pic.setText(data.get(position).get("price")+"币/小时");
        // The rate field is shown as given with a percent sign, so 95 becomes 95%, with no
        // rounding or scaling.
        holder.tv_skill_rate.setText(data.get(position).get("rate")+"%");
        holder.tv_skill_server_num.setText("服务人数："+data.get(position).get("server_num"));
        holder.tv_skill_name.setText(data.get(position).get("gname"));
        holder.tv_skill_duanwei.setText(data.get(position).get("level"));

        // The listener is reset on each bind with the position captured now. When the branch below
        // hides this button, no tap can reach it.
        holder.skill_xiadan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playInterface.callback(position);
            }
        });

        // When inorder is 2, the second button replaces the first. Any other value, null included,
        // restores the first. Both branches set both buttons, so a recycled row never shows both
        // or neither.
        if ("2".equals(data.get(position).get("inorder"))) {
            holder.skill_xiadan.setVisibility(View.GONE);
            holder.skill_xiadan1.setVisibility(View.VISIBLE);
        }
        else {
            holder.skill_xiadan1.setVisibility(View.GONE);
            holder.skill_xiadan.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_skill_head;

        private TextView tv_skill_name,tv_skill_duanwei, tv_skill_pic, tv_skill_server_num, tv_skill_rate;

        /**
         * Both buttons are found once, and each bind toggles which of them is visible.
         */
        private Button skill_xiadan, skill_xiadan1;

        public ViewHolder(View itemView) {
            super(itemView);

            skill_xiadan = itemView.findViewById(R.id.skill_xiadan);

            iv_skill_head = itemView.findViewById(R.id.iv_skill_head);

            tv_skill_name = itemView.findViewById(R.id.tv_skill_name);
            tv_skill_duanwei = itemView.findViewById(R.id.tv_skill_duanwei);

            tv_skill_pic = itemView.findViewById(R.id.tv_skill_pic);
            tv_skill_server_num = itemView.findViewById(R.id.tv_skill_server_num);
            tv_skill_rate = itemView.findViewById(R.id.tv_skill_rate);

            skill_xiadan1 = itemView.findViewById(R.id.skill_xiadan1);
        }
    }

}
