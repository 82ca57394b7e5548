package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$52 implements DialogInterface.OnClickListener {
    MainActivity$52() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
