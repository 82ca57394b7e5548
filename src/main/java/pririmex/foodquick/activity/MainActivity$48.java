package pririmex.foodquick.activity;

import android.content.Intent;

import o.SocketService;

final class MainActivity$48 implements Runnable {

    private MainActivity mainActivity;

    MainActivity$48(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        Intent serviceIntent = new Intent(this.mainActivity, SocketService.class);
        this.mainActivity.getApplicationContext().startService(serviceIntent);
        if (!this.mainActivity.serviceBound) {
            this.mainActivity.getApplicationContext().bindService(new Intent(this.mainActivity, SocketService.class), this.mainActivity.serviceConnection, 1);
        }
    }
}
