/*
 * RecyclerView adapter that shows one string per row in a TextView. The TextView reports taps and
 * long taps, with the row's layout position, to the public OnItemActionListener. Both items and
 * listener are public fields the caller must set before the list is shown or tapped.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class StringRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemActionListener {
        void onItemLongClick(int position);

        void onItemClick(int position);
    }

    /**
     * Read by position in onBindViewHolder and by size in getItemCount.
     */
    public ArrayList<String> items;
    public OnItemActionListener listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(2131492968, parent, false);
        return new StringHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringHolder stringHolder = (StringHolder) holder;
        stringHolder.textView.setText(items.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class StringHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private TextView textView;

        public StringHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(2131297362);
            // Only the TextView has listeners, so taps elsewhere in the row are not reported.
            textView.setOnClickListener(this);
            textView.setOnLongClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            int position = getLayoutPosition();
            // Only the text view's id is handled; it is the only view this holder listens to, so
            // every click reaches onItemClick.
            switch (view.getId()) {
                case 2131297362:
                    listener.onItemClick(position);
                    break;
            }
        }

        @Override
        public final boolean onLongClick(View view) {
            listener.onItemLongClick(getLayoutPosition());
            // Returning false leaves the long click unconsumed after the listener has run.
            return false;
        }
    }
}
