package pririmex.foodquick.activity;

import java.util.ArrayList;

final class MainActivity$47 implements Runnable {

    private MainActivity mainActivity;

    MainActivity$47(MainActivity mainActivity2) {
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
