package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** "예" on the Daum run list's no-map prompt: opens Kakao Map's page in the Play Store. */
final class KakaoMapInstallOpener implements DialogInterface.OnClickListener {
    private final DaumMapActivity activity;

    KakaoMapInstallOpener(DaumMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=net.daum.android.map")));
    }
}
