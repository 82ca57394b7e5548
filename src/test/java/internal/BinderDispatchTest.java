package internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import app.ParcelUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import o.SmsRetrieverCallbackStub;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderDispatchTest {
    @Test
    public void locationCallbackStubDispatchesThroughItsProxy() throws Exception {
        List<Object> received = new ArrayList<>();
        LocationCallbackStub stub = new LocationCallbackStub() {
            @Override
            public void onLocationResult(LocationResult result) {
                received.add(result.getLastLocation());
            }

            @Override
            public void onLocationAvailability(LocationAvailability availability) {
                received.add(availability.isLocationAvailable());
            }
        };
        assertSame(stub, LocationCallbackStub.asInterface(stub));
        // A binder that is not the stub is wrapped in the proxy, which sends codes 1 and 2.
        IBinder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        LocationCallbackBinder proxy = LocationCallbackStub.asInterface(remote);
        Location fix = new Location("gps");
        fix.setLatitude(37.5);
        proxy.onLocationResult(new LocationResult(Collections.singletonList(fix)));
        proxy.onLocationAvailability(new LocationAvailability(false));
        assertEquals(37.5, ((Location) received.get(0)).getLatitude(), 0.0);
        assertEquals(false, received.get(1));

        // An unknown code is left unhandled.
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.location.ILocationCallback");
        data.setDataPosition(0);
        assertFalse(stub.transact(7, data, Parcel.obtain(), 0));
    }

    @Test
    public void smsRetrieverStubDeliversStatus() throws Exception {
        List<Status> results = new ArrayList<>();
        SmsRetrieverCallbackStub stub = new SmsRetrieverCallbackStub() {
            @Override
            public void onResult(Status status) {
                results.add(status);
            }
        };
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverResultCallback");
        ParcelUtils.writeParcelable(data, new Status(17024, "api not connected"));
        data.setDataPosition(0);
        assertTrue(stub.transact(1, data, Parcel.obtain(), 0));
        assertEquals(17024, results.get(0).getStatusCode());
        assertFalse(results.get(0).isSuccess());
    }
}
