package app;

import android.content.DialogInterface;

/** "취소" on the Daum run list's no-map prompt: closes it. */
final class KakaoMapInstallCancelListener implements DialogInterface.OnClickListener {
    KakaoMapInstallCancelListener() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
