package o;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

final class ResultRunnable implements Runnable {
    private SettingsActivity activity;

    ResultRunnable(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        String[] token = this.activity.response.result.split("\u0018");
        if (token[0].equals("000")) {
            Toast.makeText(this.activity, "정상 처리 되었습니다.", Toast.LENGTH_SHORT).show();
            // The shared user flag flips between Y and N, and both labels are derived from the new
            // value: e.g. N becomes Y, the button reads "수  행" and the label "휴 식 중".
            ActiveActivityHolder.AppState.user.flag = ActiveActivityHolder.AppState.user.flag.equals("Y") ? "N" : "Y";
            String btnText = ActiveActivityHolder.AppState.user.flag.equals("Y") ? "수  행" : "휴  식";
            ((Button) this.activity.findViewById(R.id.workStatus)).setText(btnText);
            String status = ActiveActivityHolder.AppState.user.flag.equals("Y") ? "휴 식" : "수 행";
            ((TextView) this.activity.findViewById(R.id.workingView)).setText(status + " 중");
        } else {
            // On failure the second field becomes the alert message, so a failing result must hold
            // at least two fields.
            new AlertDialog.Builder(this.activity)
                    .setTitle("오류")
                    .setMessage(token[1])
                    .setCancelable(false)
                    .setPositiveButton("확인", new EmptyDialogClickListener())
                    .create()
                    .show();
        }

        this.activity.progressDialog.dismiss();
        this.activity.response = null;
    }
}
