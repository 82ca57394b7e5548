package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class MainActivity$38 implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    MainActivity$38(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.finish();
    }
}
