package o;

import android.content.DialogInterface;

/** "예" on the no-map prompt: tells the rider to set the map again after installing Kakao Map. */
final class MapInstallListener implements DialogInterface.OnClickListener {
    private SettingActivity activity;

    MapInstallListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SettingActivity.showMapSettingNotice(this.activity);
    }
}
