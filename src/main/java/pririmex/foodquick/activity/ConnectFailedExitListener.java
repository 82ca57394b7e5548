package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class ConnectFailedExitListener implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    ConnectFailedExitListener(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.finish();
    }
}
