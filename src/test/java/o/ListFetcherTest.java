package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rest.RiderRestServer;

/** The rider control screen's data path: the rider list and a rider's orders from the REST source. */
@RunWith(RobolectricTestRunner.class)
public class ListFetcherTest {
    @Test
    public void loadsRidersAndOrdersFromRestSourceAndReportsFailure() throws Exception {
        RiderRestServer server = new RiderRestServer(0).start(); // the riders and orders of stubs/rest/rider-rest-data.txt
        ListFetcher fetcher = new ListFetcher();
        try {
            fetcher.refresh("device", "1", "1");
            RiderRepository.loadRiderOrders(2, fetcher.riderOrders, fetcher.message);
            RiderListResponse list = await(fetcher.riderList);
            assertEquals(3, list.riders.size());
            assertEquals("이영희", list.riders.get(1).name);
            assertEquals(13505000, list.riders.get(1).lat);
            assertEquals("행복치킨", await(fetcher.riderOrders).get(0).shopName);
            assertNull(fetcher.message.getValue());
        } finally {
            server.stop();
        }
        // With the source gone the failure text reaches the message LiveData.
        RiderRepository.loadRiderOrders(2, fetcher.riderOrders, fetcher.message);
        assertNotNull(await(fetcher.message));
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 250 && data.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }
}
