package pririmex.foodquick.activity;

import android.content.DialogInterface;

final class DuplicateLoginCloser implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    DuplicateLoginCloser(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.finish();
    }
}
