package pririmex.foodquick.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import o.ItemAdapter;
import o.ItemRequest;
import o.ListItem;

final class OpenOrderRequester implements AdapterView.OnItemClickListener {

    private MainActivity mainActivity;

    OpenOrderRequester(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ListItem listItem = (ListItem) ((ItemAdapter) ((ListView) adapterView).getAdapter()).getItem(i);
        ItemRequest itemRequest = new ItemRequest();
        itemRequest.id = listItem.id;
        itemRequest.type = "C";
        itemRequest.code = listItem.code;
        itemRequest.name = listItem.name;
        itemRequest.price = listItem.price;
        itemRequest.status = listItem.status;
        itemRequest.memo = listItem.memo;
        itemRequest.date = listItem.date;
        MainActivity.submitItem(this.mainActivity, itemRequest);
    }
}
