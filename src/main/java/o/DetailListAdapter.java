/*
 * ListView adapter that renders TransferItem rows into four TextViews: date, target, formatted
 * amount and state. Row views are recycled through a DetailHolder kept in the view tag. The item
 * list comes from the constructor and is read by position in each method.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class DetailListAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private ArrayList<TransferItem> items = new ArrayList<>();
    private int layoutRes = 0;


    public DetailListAdapter(Context context, ArrayList<TransferItem> items) {
        this.items = items;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutRes = 2131493074;
    }


    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        DetailHolder menuHolder = null;

        // A new row is inflated and its four TextViews are looked up once. A recycled row gets
        // them back from the tag.
        if (itemView == null) {
            itemView = inflater.inflate(layoutRes, parent, false);

            menuHolder = new DetailHolder();
            menuHolder.nameView = (TextView) itemView.findViewById(2131297189);
            menuHolder.valueView = (TextView) itemView.findViewById(2131297197);
            menuHolder.detailView = (TextView) itemView.findViewById(2131297198);
            menuHolder.extraView = (TextView) itemView.findViewById(2131297199);

            itemView.setTag(menuHolder);
        } else {
            menuHolder = (DetailHolder) itemView.getTag();
        }

        // The field named nameView shows the date, and valueView shows the target.
        menuHolder.nameView.setText(items.get(position).date);
        menuHolder.valueView.setText(items.get(position).target);
        // The amount goes through CommonUtils.formatValue before display; the other three fields
        // are shown as they are.
        menuHolder.detailView.setText(CommonUtils.formatValue(items.get(position).amount));
        menuHolder.extraView.setText(items.get(position).state);

        return itemView;
    }


    final class DetailHolder {
        public TextView nameView;
        public TextView valueView;
        public TextView detailView;
        public TextView extraView;
    }
}
