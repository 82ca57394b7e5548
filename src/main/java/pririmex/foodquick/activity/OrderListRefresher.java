package pririmex.foodquick.activity;

import java.util.ArrayList;

final class OrderListRefresher implements Runnable {

    private MainActivity mainActivity;

    OrderListRefresher(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        if (MainActivity.getCachedList() != null) {
            this.mainActivity.items = new ArrayList();
            this.mainActivity.items = MainActivity.loadItems();
            MainActivity.showItems(this.mainActivity);
        }
    }
}
