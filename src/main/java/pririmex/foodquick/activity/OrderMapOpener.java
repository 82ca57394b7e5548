package pririmex.foodquick.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import o.ItemAdapter;
import o.ListItem;

final class OrderMapOpener implements AdapterView.OnItemClickListener {

    private MainActivity mainActivity;

    OrderMapOpener(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ListItem listItem = (ListItem) ((ItemAdapter) ((ListView) adapterView).getAdapter()).getItem(i);
        MainActivity.showItemDetail(this.mainActivity, listItem.code, listItem.name, listItem.price, listItem.status, listItem.memo, listItem.quantity, listItem.id, listItem.type, listItem.date);
    }
}
