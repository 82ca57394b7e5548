package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$55 implements DialogInterface.OnClickListener {
    MainActivity$55() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
