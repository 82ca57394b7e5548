/*
 * RecyclerView adapter that binds each RowItem's title and subtitle into two TextViews of an
 * inflated row. The list is taken from the constructor and read by position. It sets no click
 * handling.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class RowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RowItem> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492920, parent, false);
        return new RowViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RowViewHolder holder = (RowViewHolder) viewHolder;
        // Reads the list that was passed in, so changes to that list need a notify call to appear.
        RowItem item = this.items.get(position);
        holder.subtitleView.setText(item.subtitle);
        holder.titleView.setText(item.title);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class RowViewHolder extends RecyclerView.ViewHolder {
        private TextView subtitleView;
        private TextView titleView;

        private RowViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder and reused on every bind.
            this.subtitleView = (TextView) itemView.findViewById(2131296415);
            this.titleView = (TextView) itemView.findViewById(2131296410);
        }
    }

    public RowListAdapter(List<RowItem> items) {
        this.items = items;
    }
}
