package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

/** The binder SocketService hands to every screen that binds it, under whichever name the screen uses. */
public final class SocketConnection {
    private SocketConnection() {
    }

    public abstract static class BinderAdapter extends Binder {

        public static BinderAdapter asInterface(IBinder binder) {
            return (BinderAdapter) binder;
        }

        /** Writes the built packet to the dispatch socket; the reply comes back as the broadcast of its screen code. */
        public abstract void sendPacket(OutgoingPacket packet, String action) throws RemoteException;

        public abstract void startConnection() throws RemoteException;

        public abstract void stopConnection() throws RemoteException;

        public void send(OutgoingPacket packet, String action) throws RemoteException {
            sendPacket(packet, action);
        }

        public void sendRequest(OutgoingPacket packet, String action) throws RemoteException {
            sendPacket(packet, action);
        }

        public void request(OutgoingPacket packet, String action) throws RemoteException {
            sendPacket(packet, action);
        }

        public void transact(OutgoingPacket packet, String action) throws RemoteException {
            sendPacket(packet, action);
        }
    }
}
