/*
 * Single-text rows in the item_find layout, backed by a private list. While that list is empty,
 * getItemCount returns 0 and no rows are created.
 */
package sz.kemean.zaoban.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import sz.kemean.zaoban.R;

/**
 * Transaction rows; it starts empty.
 */
public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.ViewHolder> {

    private List<String> data = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Takes the inflater from the parent's context, because this adapter holds no Context of
        // its own.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds by index into data, so the count and the text always come from the same list.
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
            tv_find_text = itemView.findViewById(R.id.tv_find_text);
        }
    }
}
