/*
 * ListView adapter that shows one string per row in a single TextView. It recycles row views
 * through an ItemHolder stored in the view tag. The string list comes from the constructor.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class SelectListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private int layoutRes;
    private ArrayList<String> items = new ArrayList();

    public SelectListAdapter(Context context, ArrayList<String> items) {
        this.items = items;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.layoutRes = 2131492977;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View itemView = convertView;
        // A new row is inflated and its TextView cached in the tag; recycled rows reuse the cached
        // view.
        if (itemView == null) {
            itemView = this.inflater.inflate(this.layoutRes, parent, false);
            holder = new ItemHolder();
            holder.textView = (TextView) itemView.findViewById(2131297189);
            itemView.setTag(holder);
        } else {
            holder = (ItemHolder) itemView.getTag();
        }
        holder.textView.setText((String) this.items.get(position));
        return itemView;
    }

    final class ItemHolder {
        public TextView textView;
    }
}
