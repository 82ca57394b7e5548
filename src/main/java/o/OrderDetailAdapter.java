/*
 * Two-type RecyclerView adapter: position 0 is a header bound through OrderHeaderBinding, and each
 * later position shows one OrderData.Item, offset by one. The header's delivery section is shown
 * or hidden from statusSource.deliveryType, so statusSource must be set before the header binds.
 * Taps on the header's buttons and on each item layout go to the public listener with the view and
 * its layout position. The listener must also be set before any tap.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private ArrayList<OrderData.Item> items;
    public OnItemClickListener listener;
    /**
     * Holds the most recently created header holder, so outside code can reach the header's bound
     * views.
     */
    public HeaderViewHolder headerHolder;
    public OrderInfo statusSource;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View view;
        RecyclerView.ViewHolder holder = null;

        // The view type comes from getItemViewType, which only returns 0 or 1. Any other value
        // would leave the holder null.
        if (viewType == 0) {
            view = inflater.inflate(2131492934, parent, false);
            holder = new HeaderViewHolder(view);
            headerHolder = (HeaderViewHolder) holder;
        } else if (viewType == 1) {
            view = inflater.inflate(2131492935, parent, false);
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder holder1 = (HeaderViewHolder) viewHolder;
            // "픽업" hides the delivery layout; any other deliveryType, including null, shows it.
            if ("픽업".equals(statusSource.deliveryType)) {
                holder1.fields.deliveryLayout.setVisibility(View.GONE);
            } else {
                holder1.fields.deliveryLayout.setVisibility(View.VISIBLE);
            }
        } else if (viewHolder instanceof ItemViewHolder) {
            // position 0 is the header row
            OrderData.Item item = items.get(position - 1);

            ItemViewHolder holder2 = (ItemViewHolder) viewHolder;
            holder2.itemFields.titleText.setText(item.title);
            holder2.itemFields.detailText.setText(item.detail);

            // Composition text joins prefix and suffix with one space: prefix "A" and suffix "B"
            // give "A B".
            String compositionName = item.prefix + " " + item.suffix;
            holder2.itemFields.compositionText.setText(compositionName);
        }
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header, so an empty items list still shows the header alone.
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an item row.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OrderItemBinding itemFields;

        public ItemViewHolder(View itemView) {
            super(itemView);

            itemFields = (OrderItemBinding) DataBindingUtil.getBinding(itemView);
            itemFields.itemLayout.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Item clicks report the adapter position, which includes the header offset: the item
            // at items index 2 reports position 3.
            listener.onItemClick(v, getLayoutPosition());
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public OrderHeaderBinding fields;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            // All eleven header buttons share this listener, so the receiver tells them apart by
            // the view it is given.
            fields = (OrderHeaderBinding) DataBindingUtil.getBinding(itemView);
            fields.infoButton.setOnClickListener(this);
            fields.mapButton.setOnClickListener(this);
            fields.callButton.setOnClickListener(this);
            fields.messageButton.setOnClickListener(this);
            fields.memoButton.setOnClickListener(this);
            fields.copyButton.setOnClickListener(this);
            fields.shareButton.setOnClickListener(this);
            fields.menuButton.setOnClickListener(this);
            fields.moreButton.setOnClickListener(this);
            fields.confirmButton.setOnClickListener(this);
            fields.closeButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // Header taps report the header's own layout position together with the tapped button.
            listener.onItemClick(v, getLayoutPosition());
        }
    }

    public OrderDetailAdapter(ArrayList<OrderData.Item> items) {
        this.items = items;
    }
}
