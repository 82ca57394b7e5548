package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class ConnectRetryListener implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    ConnectRetryListener(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity.retryConnection(this.mainActivity);
    }
}
