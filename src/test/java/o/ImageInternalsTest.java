package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageInternalsTest {
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void streamsAreReadWholeAndCapped() throws IOException {
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        // A stream that hands out at most 1000 bytes a read still fills chunks of 8192 and 16384.
        InputStream slow = new ByteArrayInputStream(data) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                return super.read(b, off, Math.min(len, 1000));
            }
        };
        assertArrayEquals(data, DecodePath.readBytes(slow));
        assertEquals(0, DecodePath.readBytes(new ByteArrayInputStream(new byte[0])).length);

        InputStream capped = DecodePath.wrap(new ByteArrayInputStream(new byte[1048577 + 10]), 0L);
        assertEquals(1048577, DecodePath.readBytes(capped).length);

        DecodeJob$Stage sink = new DecodeJob$Stage();
        sink.write(data, 0, 5);
        try {
            sink.write((byte[]) null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void suppressedListsAreKeptPerThrowable() {
        ThrowableCache cache = new ThrowableCache();
        RuntimeException first = new RuntimeException("same");
        RuntimeException second = new RuntimeException("same");
        List<Throwable> list = cache.getSuppressedList(first, true);
        list.add(new IllegalStateException());
        assertSame(list, cache.getSuppressedList(first, true));
        assertNotSame(list, cache.getSuppressedList(second, true));
        assertTrue(cache.getSuppressedList(second, true).isEmpty());

        DecodePath$DecodeCallback other = new DecodePath$DecodeCallback();
        assertSame(other.getSuppressedExceptions(first, true), other.getSuppressedExceptions(first, true));
        assertNotSame(other.getSuppressedExceptions(first, true), other.getSuppressedExceptions(second, true));
    }

    @Test
    public void parcelsReadBackTheirFields() {
        DrawableTransformation dash = roundTrip(new DrawableTransformation(0, 12.5f), DrawableTransformation.CREATOR);
        assertEquals(new DrawableTransformation(0, 12.5f), dash);
        // Type 1 takes no length, and the absent length reads back as null.
        assertEquals(new DrawableTransformation(1, null), roundTrip(new DrawableTransformation(1, null), DrawableTransformation.CREATOR));
        try {
            new DrawableTransformation(2, -1f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertEquals("encoder", roundTrip(new NamedParcel("encoder"), NamedParcel.CREATOR).getName());
        assertTrue(roundTrip(new StringValueParcel("x"), StringValueParcel.CREATOR) instanceof StringValueParcel);

        assertEquals(new DrawableToBitmapConverter(2, (android.os.IBinder) null, 3f),
                roundTrip(new DrawableToBitmapConverter(2, (android.os.IBinder) null, 3f), DrawableToBitmapConverter.CREATOR));
        try {
            // A type 3 cap needs a bitmap.
            new DrawableToBitmapConverter(3, (android.os.IBinder) null, 1f);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // The limit holds only with the flag set; without it -1 is written and read back.
        CacheSizeParcel sizes = roundTrip(new CacheSizeParcel(5L, new CacheEntry[] {new CacheEntry(), new CacheEntry()}, 7, true), CacheSizeParcel.CREATOR);
        assertEquals(5L, sizes.timestamp);
        assertEquals(2, sizes.caches.length);
        assertEquals(7, sizes.limit);
        assertEquals(-1, roundTrip(new CacheSizeParcel(5L, null, 7, false), CacheSizeParcel.CREATOR).limit);
        PanoramaOptions marker = new PanoramaOptions();
        marker.position = new com.google.android.gms.maps.model.LatLng(37.5, 127.0);
        marker.title = "shop";
        PanoramaOptions read = roundTrip(marker, PanoramaOptions.CREATOR);
        assertEquals(37.5, read.position.latitude, 0);
        assertEquals(127.0, read.position.longitude, 0);
        assertEquals("shop", read.title);
        assertNull(read.snippet);
        assertNull(read.icon);
    }

    @Test
    public void bytesCompareUnsignedAndShorterPrefixFirst() {
        SizeConfigStrategy order = new SizeConfigStrategy();
        Poolable low = Poolable.copyFrom(new byte[] {0x7f}, 0, 1);
        Poolable high = Poolable.copyFrom(new byte[] {(byte) 0x80}, 0, 1);
        Poolable longer = Poolable.copyFrom(new byte[] {0x7f, 0}, 0, 2);
        assertTrue(order.compare(low, high) < 0);
        assertTrue(order.compare(high, low) > 0);
        assertTrue(order.compare(low, longer) < 0);
        assertEquals(0, order.compare(low, Poolable.copyFrom(new byte[] {9, 0x7f}, 1, 1)));
    }

    @Test
    public void cacheKeepsFirstValueUntilRemoved() {
        SimpleCache<String, Integer> cache = new SimpleCache<>();
        assertNull(cache.put("a", 1));
        assertEquals(Integer.valueOf(1), cache.put("a", 2));
        assertEquals(Integer.valueOf(1), cache.remove("a"));
        assertNull(cache.remove("a"));
        assertNull(cache.put("a", 3));
        assertEquals(Integer.valueOf(3), cache.put("a", 4));
    }
}
