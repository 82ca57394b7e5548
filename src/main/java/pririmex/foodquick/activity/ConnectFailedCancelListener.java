package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class ConnectFailedCancelListener implements DialogInterface.OnClickListener {
    ConnectFailedCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
