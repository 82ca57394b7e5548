package pririmex.foodquick.activity;

import android.widget.ListView;
import android.widget.RadioGroup;

import java.util.ArrayList;

import pririmex.foodquick.R;

final class OrderTabCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private MainActivity mainActivity;
    private ArrayList items;
    private ListView listView;

    OrderTabCheckedListener(MainActivity mainActivity2, ArrayList arrayList, ListView listView2) {
        this.mainActivity = mainActivity2;
        this.items = arrayList;
        this.listView = listView2;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ArrayList arrayList = new ArrayList();
        if (radioGroup.getCheckedRadioButtonId() == R.id.todayOrderRadio) {
            this.mainActivity.fillItems(this.items, arrayList, 1);
        } else if (radioGroup.getCheckedRadioButtonId() == R.id.reservedOrderRadio) {
            this.mainActivity.fillItems(this.items, arrayList, 3);
        } else {
            this.mainActivity.fillItems(this.items, arrayList, 5);
        }
        this.listView.setAdapter(this.mainActivity.listAdapter);
    }
}
