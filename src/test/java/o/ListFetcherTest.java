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
        RiderRestServer server = new RiderRestServer(0).start();
        ListFetcher fetcher = new ListFetcher();
        try {
            CommandRider rider = new CommandRider();
            rider.id = 7;
            rider.name = "김기사";
            rider.lat = 37 * 360000;
            rider.state = "접속중";
            server.addRider(rider);
            OrderList.OrderItem order = new OrderList.OrderItem();
            order.shopName = "shop";
            server.addOrder(7, order);

            fetcher.refresh("device", "1", "1");
            RiderRepository.loadRiderOrders(7, fetcher.riderOrders, fetcher.message);
            RiderListResponse list = await(fetcher.riderList);
            assertEquals(1, list.riders.size());
            assertEquals("김기사", list.riders.get(0).name);
            assertEquals(37 * 360000, list.riders.get(0).lat);
            assertEquals("shop", await(fetcher.riderOrders).get(0).shopName);
            assertNull(fetcher.message.getValue());
        } finally {
            server.stop();
        }
        // With the source gone the failure text reaches the message LiveData.
        RiderRepository.loadRiderOrders(7, fetcher.riderOrders, fetcher.message);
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
