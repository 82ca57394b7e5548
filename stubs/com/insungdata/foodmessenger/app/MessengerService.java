// Stand-in for the foodmessenger library's MessengerService (com.insungdata.foodmessenger.app): a bindable service that hands out itself.
package com.insungdata.foodmessenger.app;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class MessengerService extends Service {
    private final IBinder binder = new MessengerBinder();

    public class MessengerBinder extends Binder {
        public MessengerService getService() {
            return MessengerService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.binder;
    }
}
