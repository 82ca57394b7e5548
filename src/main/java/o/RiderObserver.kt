/*
 * Reacts to each new rider list by scheduling the next MSG_REFRESH tick. It then either reloads
 * the selected rider's orders or clears every overlay, stores the new riders, and 10 ms later
 * redraws rider markers through ScrollRunnable.
 */
package o

import android.os.Handler
import androidx.lifecycle.Observer

class RiderObserver(val event: RiderControlActivity) : Observer<RiderListResponse> {
    override fun onChanged(value: RiderListResponse?) {
        event.riders?.clear()
        event.messageHandler.sendEmptyMessageDelayed(
            RiderControlActivity.MSG_REFRESH,
            RiderControlActivity.REFRESH_DELAY
        )
        if (event.hasSelection) {
            RiderControlActivity.clearMarkers(event.riderMarkers)
            event.riderMarkers.clear()
            RiderControlActivity.refreshSubscription(event, event.selectedRider?.id ?: 0)
        } else {
            RiderControlActivity.clearAll(event)
        }
        event.riders = value?.riders
        Handler().postDelayed(ScrollRunnable(this), 10L)
    }
}
