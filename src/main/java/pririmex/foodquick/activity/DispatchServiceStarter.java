package pririmex.foodquick.activity;

import android.content.Context;
import android.content.Intent;

import o.SocketService;

final class DispatchServiceStarter implements Runnable {

    private MainActivity mainActivity;

    DispatchServiceStarter(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void run() {
        Intent serviceIntent = new Intent(this.mainActivity, SocketService.class);
        this.mainActivity.getApplicationContext().startService(serviceIntent);
        if (!this.mainActivity.serviceBound) {
            this.mainActivity.getApplicationContext().bindService(new Intent(this.mainActivity, SocketService.class), this.mainActivity.serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }
}
