/*
 * Runs moveToFirstRider for the observer's activity; RiderObserver posts it after each rider list
 * update.
 */
package o

class ScrollRunnable(private val rider: RiderObserver) : Runnable {
    override fun run() {
        RiderControlActivity.moveToFirstRider(rider.event)
    }
}
