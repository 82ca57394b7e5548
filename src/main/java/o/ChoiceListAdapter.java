/*
 * RecyclerView adapter that lists strings from the public items field, one TextView per row. A tap
 * on a row's LinearLayout reports the row's layout position to an OnChoiceClickListener. The
 * listener is passed to the constructor as an Object and cast to that interface.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ChoiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnChoiceClickListener {

        void onChoiceClick(int position);
    }

    private OnChoiceClickListener listener;
    /**
     * The caller must assign items before the RecyclerView asks for the item count, since
     * getItemCount and onBindViewHolder dereference it.
     */
    public ArrayList<String> items;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view = inflater.inflate(2131493060, parent, false);

        ChoiceViewHolder holder = new ChoiceViewHolder(view);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChoiceViewHolder choiceHolder = (ChoiceViewHolder) holder;
        choiceHolder.textView.setText(items.get(position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ChoiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textView;

        public ChoiceViewHolder(View itemView) {
            super(itemView);

            // Only this LinearLayout receives the click listener, not the whole itemView, so taps
            // outside it are not reported.
            LinearLayout layout = (LinearLayout) itemView.findViewById(2131296764);
            layout.setOnClickListener(this);

            textView = (TextView) itemView.findViewById(2131296962);
        }

        @Override
        public final void onClick(View view) {
            // getLayoutPosition gives the position as currently laid out, which is the index into
            // items once the layout has caught up with any data change.
            listener.onChoiceClick(getLayoutPosition());
        }
    }

    public ChoiceListAdapter(Object listenerObject) {
        // The cast throws ClassCastException here, at construction, if the object does not
        // implement OnChoiceClickListener.
        listener = (OnChoiceClickListener) listenerObject;
    }
}
