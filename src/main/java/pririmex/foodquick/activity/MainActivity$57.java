package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$57 implements DialogInterface.OnClickListener {
    MainActivity$57() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
