/*
 * Shows each string of a list in an item_find row and reports taps by position to a PlayInterface.
 * The list is held by reference, so changes the caller makes to it show up after a notify call.
 */
package sz.kemean.zaoban.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import sz.kemean.zaoban.R;
import sz.kemean.zaoban.ui.titlebar.PlayInterface;

/**
 * A player's game-data rows; tapping a row reports its position through PlayInterface.
 */
public class PlayLOLRecyclerviewAdapter extends RecyclerView.Adapter<PlayLOLRecyclerviewAdapter.ViewHolder> {

    private Context context;
    private List<String> data;
    /**
     * Receives the tapped row's position; it must be non-null, because the click lambda calls it
     * without a check.
     */
    private PlayInterface playInterface;

    public PlayLOLRecyclerviewAdapter(Context context, List<String> data, PlayInterface playInterface) {
        this.context = context;
        this.data = data;
        this.playInterface = playInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent but not attached, so it gets the parent's layout
        // params and the RecyclerView attaches it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_find_text.setText(data.get(position));
        // The lambda keeps the position from this bind, so it reports the index the row had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> playInterface.callback(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_find_text;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder rather than on every bind.
            tv_find_text = itemView.findViewById(R.id.tv_find_text);
        }
    }
}
