/*
 * Shows riders and their orders on a map and keeps them refreshed on a timer. initialize attaches
 * the map fragment, and MapReadyCallback then calls stopRefresh, which calls fetcher.refresh. When
 * riderList changes, RiderObserver clears overlays and schedules MSG_REFRESH, and handleTimer
 * refetches and reschedules until finish or stopRefresh removes the pending message. Rider markers
 * are posted through RiderMarkerHandler, and showRiderInfo renders each one from the shared
 * infoView into a bitmap. Tapping a rider marker selects that rider and loads its orders, which
 * the riderOrders observer lists and turns into pickup and drop markers fitted into view.
 */
package o

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.MapFragment
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.Overlay
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay
import o.OrderList.OrderItem
import pririmex.foodquick.activity.MainActivity

class RiderControlActivity : BaseActivity<RiderControlBinding, ListFetcher>(), Overlay.OnClickListener {

    /**
     * Shared with the companion helpers and RiderObserver; its riderOrders, riderList and message
     * live data drive the screen, and compositeDisposable holds the order-loading subscriptions.
     */
    val fetcher = ListFetcher()

    private var orderAdapter: RunItemAdapter? = null
    private var initialLoad = true
    /**
     * Gates the camera jump in moveToFirstRider, which sets it to false after the first scroll so
     * later list updates leave the camera alone.
     */
    private var shouldMoveCamera = true

    private var selectedMarker: Marker? = null
    var naverMap: NaverMap? = null
    var selectedRider: CommandRider? = null
    /**
     * When true, RiderObserver keeps the order overlays and reloads selectedRider's orders on
     * every list update instead of clearing everything.
     */
    var hasSelection = false

    /**
     * infoView is inflated once and reused as the drawing template for every rider marker icon;
     * infoTextView is the text view inside it.
     */
    var infoTextView: TextView? = null
    var infoView: View? = null

    /**
     * These three values are passed to fetcher.refresh on every refresh; keyword "9" also switches
     * the color rules in showRiderInfo.
     */
    var keyword = "1"
    var searchText = ""
    val refreshKey = "1"

    /**
     * Replaced wholesale by RiderObserver with each response's list, so it can be null; onClick
     * searches it by id.
     */
    var riders: ArrayList<CommandRider>? = arrayListOf()
    /**
     * Holds only orders whose departure and destination are both non-empty; the overlays are built
     * from this filtered list.
     */
    private var orderItems = arrayListOf<OrderItem>()
    var riderMarkers = arrayListOf<Marker>()
    var routeLines = arrayListOf<PolylineOverlay>()
    var pickupMarkers = arrayListOf<Marker>()
    var dropMarkers = arrayListOf<Marker>()

    /**
     * Posts rider markers one at a time on the main looper; messages whose what differs from
     * messageWhat are dropped.
     */
    private val refreshHandler = RiderMarkerHandler(this, Looper.getMainLooper())
    val messageHandler = MessageHandler(this)
    /**
     * moveToFirstRider removes queued messages with this what before posting a new batch, so
     * markers left from an older list are not drawn.
     */
    var messageWhat = 0

    /**
     * Stops the refresh timer and stores the camera target as floats for MapReadyCallback to read
     * on the next start; exceptions while saving are swallowed and not propagated.
     */
    override fun finish() {
        super.finish()
        try {
            messageHandler.removeMessages(MSG_REFRESH)
            naverMap?.let { map ->
                // Remember the last camera position for the next start
                val preferences = PreferenceUtil.getInstance(this)
                val longitude = map.cameraPosition.target.longitude.toFloat()
                preferences.editor?.putFloat("LATEST_LONGITUDE", longitude)
                preferences.editor?.apply()
                val preferences1 = PreferenceUtil.getInstance(this)
                val latitude = map.cameraPosition.target.latitude.toFloat()
                preferences1.editor?.putFloat("LATEST_LATITUDE", latitude)
                preferences1.editor?.apply()
                // Dropping the map reference means this save runs once, and markers created
                // afterwards attach to no map.
                naverMap = null
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Returning with request code 1002 while a rider is selected reloads that rider's orders.
        if (requestCode == 1002 && selectedRider != null) {
            refreshSubscription(this, selectedRider!!.id)
        }
    }

    override fun initialize() {
        MainActivity.ensureToolbar(this)
        with(viewDataBinding) {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                `_access$500_2`(true)
                checkRenderThreadState()
                `_access$802`()
            }
            toolbarTitle.text = "기사관제"
        }

        // Inflated without a parent so showRiderInfo can measure and draw it off-screen.
        infoView = LayoutInflater.from(this).inflate(R.layout.rider_position_infoview, null)
        infoTextView = infoView?.findViewById(R.id.ok_fail_text)

        val fm = supportFragmentManager
        viewDataBinding.listOrderInfo.setHasFixedSize(true)
        viewDataBinding.listOrderInfo.addItemDecoration(ListDividerDecoration(this))
        viewDataBinding.listOrderInfo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        keyword = "1"
        // The device's Android ID becomes the search text sent with every refresh.
        searchText = AppInfo.instance.androidID.toString()

        // Reuses a map fragment already in R.id.map, otherwise adds a new one; on any failure a
        // toast is shown and the screen closes.
        try {
            var naverMapFragment = fm.findFragmentById(R.id.map) as MapFragment?
            if (naverMapFragment == null) {
                naverMapFragment = MapFragment.newInstance()
                fm.beginTransaction().add(R.id.map, naverMapFragment, null).commit()
            }
            naverMapFragment?.getMapAsync(MapReadyCallback(this))
        } catch (e: Exception) {
            ToastHelper.show(this, "NaverMap 초기화에 실패하였습니다: $e")
            finish()
        }
    }

    override fun subscribeObservers() {
        // For each order result, keep the complete orders, show the selected rider's header, give
        // the adapter the unfiltered list, then redraw overlays from the filtered orderItems.
        fetcher.riderOrders.observe(this, Observer<ArrayList<OrderItem>> { riderOrders ->
            orderItems.clear()
            riderOrders?.forEach { item ->
                if (!item.departure.isNullOrEmpty() && !item.destination.isNullOrEmpty()) {
                    orderItems.add(item)
                }
            }

            // Header reads "code - name" on the first line and the address, or an empty string, on
            // the second.
            viewDataBinding.tvRiderInfo.text =
                "${selectedRider?.code} - ${selectedRider?.name}\n${selectedRider?.let { it.address ?: "" }}"
            viewDataBinding.tvRiderInfo.visibility = View.VISIBLE
            viewDataBinding.listOrderInfo.visibility = View.VISIBLE
            updateRiderList(this, riderOrders)
            refreshOverlays(this)
        })
        fetcher.riderList.observe(this, RiderObserver(this))
        fetcher.message.observe(this, object : Observer<String> {
            override fun onChanged(value: String?) {
                val string: String = value ?: ""
                ToastHelper.show(this@RiderControlActivity, string)
            }
        })
    }

    override fun setClickListeners() {
        // Clears the selection and panels, then stopRefresh cancels the timer and refreshes once,
        // so the next list update takes the clearAll branch in RiderObserver.
        viewDataBinding.refreshButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                initialLoad = true
                viewDataBinding.tvRiderInfo.visibility = View.GONE
                viewDataBinding.listOrderInfo.visibility = View.GONE
                hasSelection = false
                stopRefresh(this@RiderControlActivity)
            }
        })
    }

    /**
     * Handles taps on every marker this activity creates. Order markers carry plain rider-name
     * tags without the separator, so they are consumed with no action. For a rider tag, the text
     * after the separator is parsed as the id and the last matching rider in riders becomes
     * selectedRider. Returning true marks the tap as handled.
     */
    override fun onClick(overlay: Overlay): Boolean {
        val marker = overlay as Marker
        // Rider marker tags have the form "name\u0019id"
        if (marker.tag.toString().indexOf("\u0019") >= 0) {
            try {
                val input = marker.tag.toString()
                val array = input.split("\u0019".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                riders?.forEach { rider ->
                    if (rider.id == Integer.parseInt(array[1])) selectedRider = rider
                }

                hasSelection = true
                // If no rider matches, selectedRider keeps its previous value; if that is null, id
                // 0 is requested.
                refreshSubscription(this, selectedRider?.id ?: 0)
                selectedMarker = marker
            } catch (e: Exception) {
                ToastHelper.show(this, "정보 조회 실패 : $e")
            }
        }
        return true
    }

    /**
     * Rebuilds one overlay kind. ACCEPTED builds pickup markers and GROUPED builds drop markers
     * from orderItems, while ROUTE only clears route lines. BOUNDS fits the camera around the
     * pickup, drop and selected markers with 100 px padding. Each rebuild detaches the old
     * overlays from the map before emptying its list.
     */
    private fun updateOverlays(kind: Int) {
        when (kind) {
            GROUPED -> {
                clearMarkers(dropMarkers)
                dropMarkers.clear()
                orderItems.forEach {
                    val riderName = it.riderName
                    val dropAddress = it.dropAddress
                    createOverlay(0.0, 0.0, R.drawable.icon_map_dist, riderName)?.let { m ->
                        dropMarkers.add(m)
                    }
                }
            }
            ROUTE -> {
                clearPolylines(routeLines)
                routeLines.clear()
            }
            ACCEPTED -> {
                clearMarkers(pickupMarkers)
                pickupMarkers.clear()
                orderItems.forEach {
                    val riderName = it.riderName
                    val pickupAddress = it.pickupAddress
                    createOverlay(0.0, 0.0, R.drawable.icon_map_rider, riderName)?.let { m ->
                        pickupMarkers.add(m)
                    }
                }
            }
            BOUNDS -> {
                val builder = LatLngBounds.Builder()
                pickupMarkers.forEach { builder.include(it.position) }
                dropMarkers.forEach { builder.include(it.position) }
                selectedMarker?.let { builder.include(it.position) }
                val bounds = builder.build()
                val cameraUpdate = CameraUpdate.fitBounds(bounds, 100)
                naverMap?.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Builds a marker on the current map with this activity as its click listener. A position of
     * exactly 0,0 is treated as missing, so the marker is detached again and null is returned.
     */
    private fun createOverlay(lat: Double, lng: Double, iconRes: Int, tag: String?): Marker? {
        val marker = Marker()
        marker.position = LatLng(lat, lng)
        marker.icon = OverlayImage.fromResource(iconRes)
        marker.tag = tag
        marker.map = naverMap
        marker.onClickListener = this

        if (lat == 0.0 && lng == 0.0) {
            marker.map = null
            return null
        }
        return marker
    }

    /**
     * Draws one rider marker per message; obj must be a CommandRider, and any failure silently
     * drops that marker. Stored coordinates are divided by 360000, so 45000000 becomes 125.0
     * degrees.
     */
    class RiderMarkerHandler internal constructor(event: RiderControlActivity, looper: Looper) : Handler(looper) {
        private val event = event
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what != event.messageWhat) {
                return
            }
            try {
                val rider = msg.obj as CommandRider
                showRiderInfo(
                    event,
                    LatLng(rider.lat / 360000.0, rider.lng / 360000.0),
                    rider
                )
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * REFRESH_DELAY is in milliseconds, so the rider list refreshes about every 5 seconds
         * while the timer runs.
         */
        const val MSG_REFRESH: Int = 200
        val REFRESH_DELAY: Long = 5000

        /**
         * Overlay kinds for updateOverlays; refreshOverlays applies them in the order ACCEPTED,
         * GROUPED, ROUTE, BOUNDS, not by value.
         */
        private const val ROUTE = 1
        private const val BOUNDS = 4
        private const val ACCEPTED = 2
        private const val GROUPED = 3

        /**
         * Loads the given rider's orders into riderOrders, with errors into message, and keeps the
         * subscription in compositeDisposable. Requires repository to be non-null, otherwise the
         * null disposable throws at the !! check.
         */
        fun refreshSubscription(event: RiderControlActivity, refresh: Int) {
            with(event.fetcher) {
                val disposable = if (repository != null) {
                    RiderRepository.loadRiderOrders(refresh, riderOrders, message)
                } else {
                    null
                }
                compositeDisposable.add(disposable!!)
            }
        }

        /**
         * Removing pending MSG_REFRESH copies first keeps ticks from piling up; the next tick is
         * queued REFRESH_DELAY ms after the refetch.
         */
        fun handleTimer(event: RiderControlActivity, msg: Message) {
            if (msg.what != MSG_REFRESH) return
            event.messageHandler.removeMessages(MSG_REFRESH)
            with(event.fetcher) { refresh(event.searchText, event.refreshKey, event.keyword) }
            event.messageHandler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY)
        }

        /**
         * Overlays are detached before the lists are emptied; once cleared, the markers could no
         * longer be reached to remove them from the map.
         */
        fun clearAll(event: RiderControlActivity) {
            clearMarkers(event.riderMarkers)
            clearMarkers(event.pickupMarkers)
            clearMarkers(event.dropMarkers)
            clearPolylines(event.routeLines)

            event.riderMarkers.clear()
            event.pickupMarkers.clear()
            event.dropMarkers.clear()
            event.routeLines.clear()
        }

        /**
         * Cancels the pending tick and refreshes once; ticks resume only when RiderObserver
         * schedules one on the next list update.
         */
        fun stopRefresh(event: RiderControlActivity) {
            event.messageHandler.removeMessages(MSG_REFRESH)
            with(event.fetcher) { refresh(event.searchText, event.refreshKey, event.keyword) }
        }

        fun refreshOverlays(event: RiderControlActivity) {
            val focus = event.selectedRider?.let {
                LatLng(it.lat / 360000.0, it.lng / 360000.0)
            }
            // Pickup markers are rebuilt before drop markers, and BOUNDS runs only when at least
            // one complete order exists.
            event.updateOverlays(ACCEPTED)
            event.updateOverlays(GROUPED)
            event.updateOverlays(ROUTE)
            if (event.orderItems.size > 0) event.updateOverlays(BOUNDS)
        }

        /**
         * Cancels marker messages still queued from the previous list, then posts one per rider
         * whose state equals a fixed status string and whose coordinates are both nonzero.
         * Messages are spaced by list index at (i+1)*3 ms, so index 0 lands at 3 ms and index 4 at
         * 15 ms. lat and lng end at the last qualifying rider, so the camera targets that rider
         * rather than the first.
         */
        fun moveToFirstRider(event: RiderControlActivity) {
            var lat = 0.0
            var lng = 0.0
            val riders = event.riders
            if (riders != null) {
                event.refreshHandler.removeMessages(event.messageWhat)
                for (i in riders.indices) {
                    val state = riders[i].state.orEmpty()
                    if (state == "접속중" && riders[i].lat != 0 && riders[i].lng != 0) {
                        val msg = Message()
                        msg.what = event.messageWhat
                        msg.obj = riders[i]
                        event.refreshHandler.sendMessageDelayed(msg, (i + 1) * 3L)
                        // Coordinates are kept in units of 1/360000 degree
                        lat = riders[i].lat / 360000.0
                        lng = riders[i].lng / 360000.0
                    }
                }
            }
            // The camera moves only while shouldMoveCamera is true or initialLoad is false, and
            // only when a rider position was found.
            if (event.shouldMoveCamera || !event.initialLoad) {
                event.initialLoad = true
                if (lat != 0.0 && lat != 0.0) {
                    val cameraUpdate = CameraUpdate.scrollTo(LatLng(lat, lng))
                    event.naverMap?.moveCamera(cameraUpdate)
                    event.shouldMoveCamera = false
                }
            }
        }

        /**
         * A null list is ignored; markers are only detached, and the caller empties the list if
         * needed.
         */
        fun clearMarkers(list: ArrayList<Marker>?) {
            if (list == null) return
            for (i in list.indices) {
                list[i].map = null
            }
        }

        fun clearPolylines(polylineOverlays: ArrayList<PolylineOverlay>?) {
            if (polylineOverlays == null) return
            for (polylineOverlay in polylineOverlays) {
                polylineOverlay.map = null
            }
        }

        /**
         * Creates and attaches the adapter on first use; later calls resubmit the list and redraw
         * every row with notifyDataSetChanged.
         */
        internal fun updateRiderList(event: RiderControlActivity, list: ArrayList<OrderItem>) {
            val orderAdapter = event.orderAdapter
            if (orderAdapter == null) {
                event.orderAdapter = RunItemAdapter(event)
                event.orderAdapter!!.submit(list)
                event.viewDataBinding.listOrderInfo.adapter = event.orderAdapter
            } else {
                orderAdapter.submit(list)
                orderAdapter.notifyDataSetChanged()
            }
        }

        /**
         * Does nothing for null data or an activity that is finishing, or destroyed on API 17 and
         * above, where isDestroyed exists.
         */
        fun showRiderInfo(context: RiderControlActivity, position: LatLng, data: CommandRider?) {
            if (data == null || context.isFinishing) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed) {
                return
            }
            val addressText = data.name + "\n" + (data.address ?: "") +
                "\n(운:${data.runCount}/픽:${data.pickupCount})"

            context.infoTextView?.textSize = 11f
            context.infoTextView?.text = addressText

            // With keyword "9": state "1" is yellow if runCount plus pickupCount is above 0, else
            // green, and "3" is red. Otherwise "3" is blue when busy, else magenta, so runs 0 and
            // pickups 2 give blue. Other states keep the background left by the previous rider,
            // because infoView is shared.
            if (context.keyword == "9") {
                when (data.stateCode) {
                    "1" -> {
                        context.infoTextView?.background =
                            context.resources.getDrawable(if (data.runCount + data.pickupCount > 0) R.drawable.yellow_stick else R.drawable.green_stick)
                    }
                    "3" -> {
                        context.infoTextView?.background = context.resources.getDrawable(R.drawable.red_stick)
                    }
                }
            } else {
                when (data.stateCode) {
                    "1" -> {
                        context.infoTextView?.background = context.resources.getDrawable(
                            if (data.runCount + data.pickupCount > 0) R.drawable.yellow_stick else R.drawable.green_stick
                        )
                    }
                    "3" -> {
                        context.infoTextView?.background = context.resources.getDrawable(
                            if (data.runCount + data.pickupCount > 0) R.drawable.blue_stick else R.drawable.magenta_stick
                        )
                    }
                }
            }

            val riderMarker = Marker()
            riderMarker.position = LatLng(position.latitude, position.longitude)

            val customInfoView = context.infoView

            // The shared view is measured and laid out at screen size, then drawn into a new
            // ARGB_4444 bitmap of its measured size. That snapshot becomes the icon, so reusing
            // infoView for the next rider leaves this marker unchanged.
            var bitmap: Bitmap? = null
            val displayMetrics = DisplayMetrics()
            val winManager = context.windowManager
            winManager.defaultDisplay.getMetrics(displayMetrics)

            // Render the info view into a bitmap to use it as the marker icon
            if (customInfoView != null) {
                customInfoView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                customInfoView.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
                customInfoView.layout(
                    0,
                    0,
                    displayMetrics.widthPixels,
                    displayMetrics.heightPixels
                )
                customInfoView.buildDrawingCache()
                bitmap = Bitmap.createBitmap(
                    customInfoView.measuredWidth,
                    customInfoView.measuredHeight,
                    Bitmap.Config.ARGB_4444
                )
                if (bitmap != null) {
                    val c = Canvas(bitmap)
                    customInfoView.draw(c)
                }
            }

            if (bitmap != null) {
                riderMarker.icon = OverlayImage.fromBitmap(bitmap)
            }
            riderMarker.tag = data.name + "\u0019" + data.id.toString()
            riderMarker.map = context.naverMap
            riderMarker.onClickListener = context
            // Kept in riderMarkers so clearAll or RiderObserver can detach it on the next update.
            context.riderMarkers.add(riderMarker)
        }
    }
}
