package pririmex.foodquick.activity;

import android.content.DialogInterface;
import android.os.Environment;

import java.io.File;

final class UpdateDownloadStarter implements DialogInterface.OnClickListener {

    private MainActivity mainActivity;

    UpdateDownloadStarter(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            File sd = Environment.getExternalStorageDirectory();
            File fDownload = new File(sd, "FoodQuick.apk");
            if (fDownload.isFile()) {
                fDownload.delete();
            }
            this.mainActivity.new ApkDownloadTask(this.mainActivity.downloadUrl, "FoodQuick.apk").execute(100);
        } catch (Exception ex) {
            this.mainActivity.finish();
        }
    }
}
