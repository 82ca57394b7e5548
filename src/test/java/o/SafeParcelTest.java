package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.ByteEntry;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.location.LocationRequest;
import common.Int16Creator;
import common.ParcelRecord;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    private static Parcel written(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void stringFieldsReadBackByIdAndNullsStayAbsent() {
        StringPair pair = StringPair.CREATOR.createFromParcel(written(new StringPair("a", "b")));
        assertEquals("a", pair.getFirst());
        assertEquals("b", pair.getSecond());
        // The second creator of the same format, and a field left out when null.
        StringPair half = (StringPair) new ThumbnailCreator().createFromParcel(written(new StringPair(null, "x")));
        assertNull(half.getFirst());
        assertEquals("x", half.getSecond());
        app.StringTripleParcel triple = app.StringTripleParcel.CREATOR.createFromParcel(written(new app.StringTripleParcel("x", null, "z")));
        assertEquals("x", triple.getFirst());
        assertNull(triple.getSecond());
        assertEquals("z", triple.getThird());
        RequestData request = (RequestData) new RequestCreator().createFromParcel(written(new RequestData("k", "v")));
        assertEquals("k", request.first);
        assertEquals("v", request.second);
    }

    @Test
    public void numbersBytesAndNestedParcelablesReadBack() {
        ParcelRecord record = (ParcelRecord) new Int16Creator().createFromParcel(written(new ParcelRecord(3, -4, 5L, Long.MAX_VALUE)));
        assertEquals(3, record.first);
        assertEquals(-4, record.second);
        assertEquals(5L, record.firstTime);
        assertEquals(Long.MAX_VALUE, record.secondTime);

        ByteEntry entry = ByteEntry.CREATOR.createFromParcel(written(new ByteEntry("n", new byte[] {1, 2, 3}, 9)));
        assertEquals("n", entry.name);
        assertArrayEquals(new byte[] {1, 2, 3}, entry.bytes);
        assertEquals(9, entry.number);

        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Feature[] features = {new Feature("sms_retrieve", 1L), new Feature("other", 7L)};
        ServiceRequestParcel request = ServiceRequestParcel.CREATOR.createFromParcel(written(new ServiceRequestParcel(6, 126, 12451000,
                "pkg", null, new Scope[] {new Scope("email")}, extras, null, features, null, true, 4)));
        assertEquals(126, request.serviceId);
        assertEquals("pkg", request.callingPackage);
        assertEquals(new Scope("email"), request.scopes[0]);
        assertEquals("value", request.extraArgs.getString("key"));
        assertEquals("other", request.defaultFeatures[1].getName());
        assertEquals(7L, request.defaultFeatures[1].getVersion());
        assertNull(request.apiFeatures);
        assertTrue(request.requestingTelemetryConfiguration);
        assertEquals(4, request.apiMethodId);

        DownloadOnlyRequest download = DownloadOnlyRequest.CREATOR.createFromParcel(written(
                new DownloadOnlyRequest("acct", "scope", null, 99L, true, false, "pkg", null, true)));
        assertEquals("acct", download.getAccountName());
        assertEquals(99L, download.getExpiry());
        assertTrue(download.isOffline());
        assertTrue(download.isEnabled());

        // Written and read through the decompiler-named writer and reader.
        AuthAccountResult result = AuthAccountResult.CREATOR.createFromParcel(written(new AuthAccountResult(2, 5, new android.content.Intent("act"))));
        assertEquals(com.google.android.gms.common.api.Status.RESULT_CANCELED, result.getStatus());
        assertEquals(com.google.android.gms.common.api.Status.RESULT_SUCCESS, AuthAccountResult.CREATOR.createFromParcel(written(new AuthAccountResult())).getStatus());

        ResultInfo info = ResultInfo.CREATOR.createFromParcel(written(new ResultInfo(1, null, new ConnectResult(4), false, true)));
        assertEquals(4, info.connectResult.getErrorCode());
        assertTrue(info.fromCrossClientAuth);
    }

    @Test
    public void locationRequestFieldsReadWithDefaultsAndUnknownIdsSkipped() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, LocationRequest.PRIORITY_HIGH_ACCURACY);
        SafeParcelWriter.writeLong(parcel, 2, 5000L);
        SafeParcelWriter.writeString(parcel, 99, "ignored", false);
        SafeParcelWriter.writeFloat(parcel, 7, 2.5f);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        LocationRequest request = (LocationRequest) new DefaultImageHeaderParser$ByteBufferReader().createFromParcel(parcel);
        assertEquals(LocationRequest.PRIORITY_HIGH_ACCURACY, request.getPriority());
        assertEquals(5000L, request.getInterval());
        assertEquals(2.5f, request.getSmallestDisplacement(), 0f);
        assertEquals(Integer.MAX_VALUE, request.getNumUpdates());
    }

    @Test
    public void malformedParcelsAreRejected() {
        // A field whose size is not what its reader expects.
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, 1L);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        try {
            new ParcelableIntCreator().createFromParcel(parcel);
            fail();
        } catch (SafeParcelReader.ParseException expected) {
        }
        // A blob that does not start with an object header.
        Parcel plain = Parcel.obtain();
        SafeParcelWriter.writeInt(plain, 1, 1);
        plain.setDataPosition(0);
        try {
            new ParcelableIntCreator().createFromParcel(plain);
            fail();
        } catch (SafeParcelReader.ParseException expected) {
        }
    }
}
