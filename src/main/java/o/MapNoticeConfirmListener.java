package o;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** "확인" on the Kakao Map notice: opens the map's install page in the Play Store. */
final class MapNoticeConfirmListener implements DialogInterface.OnClickListener {
    private SettingActivity activity;

    MapNoticeConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=net.daum.android.map")));
    }
}
