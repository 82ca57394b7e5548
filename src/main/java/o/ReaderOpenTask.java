/*
 * Opens the reader created by a verify tap, using the saved device name and address, or reports
 * that no device is registered; the connection outcome arrives through the activity's init
 * listener.
 */
package o;

final class ReaderOpenTask implements Runnable {
    private ReaderActivity activity;

    ReaderOpenTask(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public void run() {
        if (activity.deviceAddress == null || activity.deviceAddress.isEmpty()) {
            activity.reader = null;
            activity.progressDialog.dismiss();
            activity.showMessage("리더기가 등록되지 않았습니다. 리더기를 등록하세요.");
            return;
        }
        // Opening is skipped if the reader reference was cleared in the meantime.
        if (activity.reader != null) {
            activity.reader.Open(activity.deviceName, activity.deviceAddress);
        }
    }
}
