package pririmex.foodquick.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class BranchPhoneCaller implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    BranchPhoneCaller(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.mainActivity.phoneNumber != null) {
            try {
                this.mainActivity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:" + this.mainActivity.phoneNumber)));
            } catch (Exception ex) {
                Toast.makeText(this.mainActivity, "지점전화번호가 없습니다.", 0).show();
            }
        } else {
            Toast.makeText(this.mainActivity, "지점전화번호가 없습니다.", 0).show();
        }
        this.mainActivity.finish();
    }
}
