/*
 * Queued call that, when executed, forwards a log request to the owning client's service, passing
 * the stored code, method name and three values, each wrapped with WrappedObject.wrap.
 */
package o;

import android.os.RemoteException;

final class ServiceLogCall extends MeasurementSdkClient.Call
{
	private final int code;
	private final Object arg1;
	private final Object arg2;
	private final String method;
	private final Object arg3;
	private final MeasurementSdkClient owner;

	ServiceLogCall(final MeasurementSdkClient client, final boolean b, final int code, final String method, final Object arg1, final Object arg2, final Object arg3) {
		client.super(false);
		this.owner = client;
		this.code = 5;
		this.method = method;
		this.arg1 = arg1;
		this.arg2 = null;
		this.arg3 = null;
	}

	@Override
	protected final void execute() throws RemoteException {
		// A RemoteException from the service is not caught here and goes to the caller of execute.
		this.owner.service.log(this.code, this.method, WrappedObject.wrap(this.arg1), WrappedObject.wrap(this.arg2), WrappedObject.wrap(this.arg3));
	}
}
