package o;

import android.os.RemoteException;

final class SendCallback extends RemoteConnection.ActivityCallback {
	private final RemoteConnection owner;

	SendCallback(RemoteConnection paramConnection) {
		// The qualified super call is needed because ActivityCallback is an inner class of
		// RemoteConnection.
		paramConnection.super();
		owner = paramConnection;
	}

	@Override
	final void execute() throws RemoteException {
		owner.service.send(argument);
	}

}
