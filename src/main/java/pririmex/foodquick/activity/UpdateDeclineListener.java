package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class UpdateDeclineListener implements DialogInterface.OnClickListener {
    UpdateDeclineListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
