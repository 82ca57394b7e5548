package pririmex.foodquick.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class CustomerCenterCaller implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    CustomerCenterCaller(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.mainActivity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:5550100")));
        this.mainActivity.finish();
    }
}
