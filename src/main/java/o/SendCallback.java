package o;

import android.os.RemoteException;

final class SendCallback extends MeasurementSdkClient.Call {
	private final MeasurementSdkClient owner;

	SendCallback(MeasurementSdkClient paramConnection) {
		// The qualified super call is needed because ActivityCallback is an inner class of
		// MeasurementSdkClient.
		paramConnection.super();
		owner = paramConnection;
	}

	@Override
	protected final void execute() throws RemoteException {
		owner.service.send(createdAt);
	}

}
