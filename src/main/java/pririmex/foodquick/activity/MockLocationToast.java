package pririmex.foodquick.activity;

import android.widget.Toast;

final class MockLocationToast implements Runnable {

    private MainActivity mainActivity;

    MockLocationToast(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        Toast.makeText(this.mainActivity, (CharSequence) "모의위치를 사용하여\n앱을 종료하였습니다.", 1).show();
    }
}
