package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The list of places near an order's destination: title over address. */
public final class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceHolder> {
    private final List<PlaceItem> items;

    public PlaceAdapter(List<PlaceItem> items) {
        this.items = items;
    }

    @Override
    public PlaceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceHolder holder, int position) {
        PlaceItem item = this.items.get(position);
        holder.titleText.setText(item.title);
        holder.addressText.setText(item.address);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    static final class PlaceHolder extends RecyclerView.ViewHolder {
        final TextView titleText;
        final TextView addressText;

        PlaceHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(android.R.id.text1);
            this.addressText = (TextView) itemView.findViewById(android.R.id.text2);
        }
    }
}
