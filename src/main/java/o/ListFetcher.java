package o;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The rider control screen's data: the rider list, the selected rider's orders and the messages to
 * show, loaded through the repository; compositeDisposable holds the loads still running.
 */
public class ListFetcher {
    public final MutableLiveData<RiderListResponse> riderList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<OrderList.OrderItem>> riderOrders = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public RiderRepository repository = new RiderRepository();

    /** Fetches the rider list; the answer arrives on riderList. */
    public void refresh(String searchText, String refreshKey, String keyword) {
        compositeDisposable.add(RiderRepository.loadRiders(searchText, refreshKey, keyword, riderList, message));
    }
}
