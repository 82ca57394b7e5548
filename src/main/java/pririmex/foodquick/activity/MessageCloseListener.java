package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MessageCloseListener implements DialogInterface.OnClickListener {
    MessageCloseListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
