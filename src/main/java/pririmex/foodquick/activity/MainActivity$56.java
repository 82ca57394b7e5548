package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$56 implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    MainActivity$56(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.retryConnection(this.mainActivity);
    }
}
