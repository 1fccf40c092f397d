/*
 * Displays one string per row in the item_find layout, with no click handling; the list passed in
 * is used directly for both the count and the text.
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

/**
 * Feed rows (discover, messages, personal page): one row per string.
 */
public class RecyclerviewFindAdapter extends RecyclerView.Adapter<RecyclerviewFindAdapter.ViewHolder> {

    private Context context;
    private List<String> data;

    public RecyclerviewFindAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView attaches the view itself, and parent is passed
        // only for its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_find, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes data directly, so data must not shrink without the adapter being
        // notified.
        holder.tv_find_text.setText(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_find_text;

        public ViewHolder(View itemView) {
            super(itemView);
            // Cached in the holder so that binding does not search the row each time.
            tv_find_text = itemView.findViewById(R.id.tv_find_text);
        }
    }
}
