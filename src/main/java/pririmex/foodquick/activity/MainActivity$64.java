package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$64 implements DialogInterface.OnClickListener {
    MainActivity$64() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
