package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** The SMS screen's "사진첨부" choice: 0 takes a photo into Pictures/ (request 1), 1 picks an image (request 2). */
final class PhotoSourceListener implements DialogInterface.OnClickListener {
    private final SmsActivity activity;

    PhotoSourceListener(SmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            File dir = new File(activity.picturesDir);
            dir.mkdirs();
            activity.cameraUri = Uri.fromFile(new File(dir, System.currentTimeMillis() + ".jpg"));
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.cameraUri);
            activity.startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 2);
        }
    }
}
