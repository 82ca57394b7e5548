package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$45 implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    MainActivity$45(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.finish();
    }
}
