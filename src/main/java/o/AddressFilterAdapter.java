/*
 * Shows a list of AddressItem rows (name and address) that can be narrowed by a case-insensitive
 * prefix match on the address. The constructor stores one list as both the full source and the
 * shown subset. The Filter from getFilter builds matches from allItems, and publishResults swaps
 * filteredItems and notifies the list. getCount, getItem and getView all read filteredItems, so
 * row positions always refer to the current filter result.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

public final class AddressFilterAdapter extends BaseAdapter implements Filterable {
    private LayoutInflater inflater = null;
    private int layoutRes = 0;

    /**
     * allItems is the unfiltered source and filteredItems is what the list shows. After
     * construction both point to the same list instance until a filter result with matches is
     * published.
     */
    ArrayList<AddressItem> allItems = new ArrayList<>();
    ArrayList<AddressItem> filteredItems = new ArrayList<>();


    public AddressFilterAdapter(Context context, ArrayList<AddressItem> items) {
        allItems = items;
        filteredItems = items;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Row layout resource, inflated in getView for each row view that is not recycled.
        layoutRes = 2131493059;
    }


    @Override
    public final int getCount() {
        return filteredItems.size();
    }

    @Override
    public final Object getItem(int i) {
        return filteredItems.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public final Filter getFilter() {
        Filter listFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();

                // A null or empty constraint publishes allItems itself rather than a copy, so
                // getCount returns the full size again.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.values = allItems;
                    filterResults.count = allItems.size();
                } else {
                    ArrayList<AddressItem> itemList = new ArrayList<AddressItem>();

                    for (AddressItem item : allItems) {
                        // Both sides are upper-cased and only a prefix counts: constraint "ab"
                        // matches an address "Abc Street" but not "Cab Road".
                        if (item.address.toUpperCase().startsWith(charSequence.toString().toUpperCase())) {
                            itemList.add(item);
                        }
                    }

                    filterResults.values = itemList;
                    filterResults.count = itemList.size();
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // When nothing matches, filteredItems keeps its previous contents and the list is
                // only invalidated. A non-empty result replaces filteredItems with the new list.
                if (filterResults.count == 0) {
                    notifyDataSetInvalidated();
                } else {
                    filteredItems = (ArrayList<AddressItem>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };

        return listFilter;
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        RowHolder rowHolder = null;

        // First use inflates the row and caches its three TextViews in a RowHolder stored as the
        // view tag. Recycled views take the holder back from the tag and skip findViewById.
        if (itemView == null) {
            itemView = inflater.inflate(layoutRes, parent, false);

            rowHolder = new RowHolder();
            rowHolder.titleView = (TextView) itemView.findViewById(2131297189);
            rowHolder.hiddenView = (TextView) itemView.findViewById(2131297197);
            rowHolder.detailView = (TextView) itemView.findViewById(2131297198);

            itemView.setTag(rowHolder);
        } else {
            rowHolder = (RowHolder) itemView.getTag();
        }

        // hiddenView is set to GONE on every bind, so it never shows in a row filled here.
        if (filteredItems.size() > 0) {
            rowHolder.titleView.setText(filteredItems.get(position).name);
            rowHolder.hiddenView.setVisibility(View.GONE);
            rowHolder.detailView.setText(filteredItems.get(position).address);
        }

        return itemView;
    }


    final class RowHolder {
        public TextView titleView;
        public TextView hiddenView;
        public TextView detailView;
    }
}
