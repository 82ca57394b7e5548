package o;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class SelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<app.BoardItem> items;
    private SelectionAdapter.ItemClickListener listener;
    public int unreadCount = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131492916, parent, false);

        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        app.BoardItem selectionItem = items.get(position);

        holder.titleView.setText(selectionItem.title);
        holder.subtitleView.setText(selectionItem.date);

        if (AppGlobals.SessionHolder.darkMode) {
            holder.titleView.setTextColor(Color.rgb(240, 240, 240));
            holder.subtitleView.setTextColor(Color.rgb(200, 200, 200));
        } else {
            holder.titleView.setTextColor(Color.rgb(0, 0, 0));
            holder.subtitleView.setTextColor(Color.rgb(30, 30, 30));
        }
        if (selectionItem.opened) {
            if (unreadCount > 0) {
                unreadCount--;
            }
            holder.checkIcon.setVisibility(View.GONE);
        } else {
            unreadCount++;
            holder.checkIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView titleView;
        private TextView subtitleView;
        private ImageView checkIcon;

        private ItemViewHolder(View itemView) {
            super(itemView);

            LinearLayout layout = (LinearLayout) itemView.findViewById(2131296764);
            layout.setOnClickListener(this);

            titleView = (TextView) itemView.findViewById(2131297157);
            subtitleView = (TextView) itemView.findViewById(2131296636);

            checkIcon = (ImageView) itemView.findViewById(2131296903);
        }

        @Override
        public void onClick(View view) {
            if (unreadCount > 0) {
                unreadCount--;
            }
            listener.onItemClick(view, getLayoutPosition());
        }
    }

    public SelectionAdapter(List<app.BoardItem> items, Object listener) {
        this.items = items;
        this.listener = (ItemClickListener) listener;
    }
}
