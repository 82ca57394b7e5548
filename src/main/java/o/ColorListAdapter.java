/*
 * Binds a list of ColorItem rows to a RecyclerView. onCreateViewHolder inflates
 * R.layout.color_item into a ColorViewHolder, and onBindViewHolder fills that holder's views from
 * the item at its position and tints the row from colors. getItemCount reports the list size. Each
 * holder listens for clicks on its row layout and reports them, with the row's layout position, to
 * the listener passed to the constructor. The three sub-interfaces each let a listener implement
 * one renamed method instead of onColorClick.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ColorListAdapter extends RecyclerView.Adapter {
    // row background colours, applied to the rows in turn
    public int[] colors = {
            0xFFFF0000,
            0xFFFFA500,
            0xFFFFFF00,
            0xFF006400,
            0xFF0000FF,
            0xFF000080,
            0xFF800080
    };

    /**
     * Stored by reference, not copied; onBindViewHolder and getItemCount both read it, so it must
     * not be null once the RecyclerView asks for rows.
     */
    private List<? extends ColorItem> items;
    private OnColorClickListener listener;

    /**
     * The listener arrives as Object but is cast at once, so an argument that is neither null nor
     * an OnColorClickListener throws ClassCastException here rather than at the first click.
     */
    public ColorListAdapter(List<? extends ColorItem> items, Object listener) {
        this.items = items;
        this.listener = (OnColorClickListener) listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View colorView = inflater.inflate(R.layout.color_item, parent, false);

        // Return a new holder instance
        return new ColorViewHolder(colorView);
    }

    /**
     * Row colours cycle through colors by position: with seven entries, position 9 takes 9 % 7 =
     * 2, the third colour, and position 7 starts again at the first.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ColorViewHolder colorHolder = (ColorViewHolder) holder;

        // Get the data model for this position
        ColorItem color = items.get(position);

        // Set back-ground color
        colorHolder.colorView.setBackgroundColor(colors[position % colors.length]);

        // Set main name
        colorHolder.nameView.setText(color.name);

        // Set strings
        colorHolder.hexView.setText(color.hex);
        colorHolder.rgbView.setText(color.rgb);
        colorHolder.hslView.setText(color.hsl);
        colorHolder.hsvView.setText(color.hsv);
        colorHolder.alphaView.setText(color.alpha);
        colorHolder.cmykView.setText(color.cmyk);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnColorClickListener {
        void onColorClick(View view, int position);
    }

    /** The row listener of the route lists, under the names their screens implement. */
    public interface OnItemClickListener extends OnColorClickListener {
        /**
         * Implementers write only onItemClick; the default onColorClick below forwards each
         * adapter click to it with the same view and position.
         */
        void onItemClick(View view, int position);

        @Override
        default void onColorClick(View view, int position) {
            onItemClick(view, position);
        }
    }

    /**
     * Same forwarding as OnItemClickListener, with onChildClick as the method implementers write.
     */
    public interface OnChildClickListener extends OnColorClickListener {
        void onChildClick(View view, int position);

        @Override
        default void onColorClick(View view, int position) {
            onChildClick(view, position);
        }
    }

    /**
     * Same forwarding again, under the name onRowClick.
     */
    public interface OnRowClickListener extends OnColorClickListener {
        void onRowClick(View view, int position);

        @Override
        default void onColorClick(View view, int position) {
            onRowClick(view, position);
        }
    }

    /**
     * Inner holder with a private constructor; it looks up every row view once, so binding needs
     * no further lookups.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * The enclosing adapter, captured so onClick can reach its listener.
         */
        private ColorListAdapter adapter;
        private View colorView;
        private TextView nameView;
        private TextView hexView;
        private TextView rgbView;
        private TextView hslView;
        private TextView hsvView;
        private TextView alphaView;
        private TextView cmykView;

        private ColorViewHolder(View itemView) {
            super(itemView);
            adapter = ColorListAdapter.this;

            LinearLayout layout = (LinearLayout) itemView.findViewById(R.id.color_item);
            // Clicks on the row's LinearLayout come back to this holder's onClick.
            layout.setOnClickListener(this);

            colorView = itemView.findViewById(R.id.color_view);
            nameView = (TextView) itemView.findViewById(R.id.name_textview);
            hexView = (TextView) itemView.findViewById(com.bumptech.glide.R.id.start);
            rgbView = (TextView) itemView.findViewById(R.id.rgb_text_view);
            hslView = (TextView) itemView.findViewById(R.id.hsl_text_view);
            hsvView = (TextView) itemView.findViewById(R.id.hsv_text_view);
            alphaView = (TextView) itemView.findViewById(R.id.alpha_text_view);
            cmykView = (TextView) itemView.findViewById(R.id.cmyk_text_view);
        }

        @Override
        public void onClick(View v) {
            // getLayoutPosition gives the row's position in the current layout, and the listener
            // receives it along with the clicked view.
            adapter.listener.onColorClick(v, getLayoutPosition());
        }
    }
}
