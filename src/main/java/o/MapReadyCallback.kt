/*
 * Finishes map setup once the map is ready and resets the rider-control screen to an unselected
 * state. MapReadyCallback stores the map on the activity and installs MapClickListener. It then
 * moves the camera to the coordinates that finish() saved, hides the rider panels and calls
 * stopRefresh. MapClickListener reaches the activity through the callback's event field. On each
 * map tap it hides the panels, clears the selection and detaches pickup, drop and route overlays.
 */
package o

import android.graphics.PointF
import android.view.View
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.OnMapReadyCallback

class MapReadyCallback(val event: RiderControlActivity) : OnMapReadyCallback {
    override fun onMapReady(map: NaverMap) {
        event.naverMap = map
        map.setOnMapClickListener(MapClickListener(this))

        map.uiSettings.apply {
            this.isLogoClickEnabled = false
            this.isScaleBarEnabled = false
            this.isZoomControlEnabled = true
        }

        map.setLayerGroupEnabled("building", true)

        // Start at the camera position saved when the screen was last closed
        val preferences = PreferenceUtil.getInstance(event)
        // Each coordinate falls back to 0 when the context is null or the key is missing, so a
        // first launch scrolls to latitude 0, longitude 0.
        val lat = preferences.context?.getSharedPreferences(preferences.prefName, preferences.prefMode)
            ?.getFloat("LATEST_LATITUDE", 0F) ?: 0F
        val preferences1 = PreferenceUtil.getInstance(event)
        val lng = preferences1.context?.getSharedPreferences(preferences1.prefName, preferences1.prefMode)
            ?.getFloat("LATEST_LONGITUDE", 0F) ?: 0F
        val cameraUpdate = CameraUpdate.scrollTo(LatLng(lat.toDouble(), lng.toDouble()))
        map.moveCamera(cameraUpdate)

        with(event.viewDataBinding) {
            tvRiderInfo.visibility = View.GONE
            listOrderInfo.visibility = View.GONE
        }
        // With no selection, the RiderObserver that handles the next rider list clears every
        // overlay instead of reloading one rider's orders.
        event.hasSelection = false
        RiderControlActivity.stopRefresh(event)
    }
}

class MapClickListener(private val event: MapReadyCallback) : NaverMap.OnMapClickListener {
    override fun onMapClick(point: PointF, coord: LatLng) {
        with(event.event) {
            viewDataBinding.tvRiderInfo.visibility = View.GONE
            viewDataBinding.listOrderInfo.visibility = View.GONE
            hasSelection = false
            // Markers and lines are only detached from the map here; the lists still hold them
            // until updateOverlays or clearAll empties them.
            RiderControlActivity.clearMarkers(pickupMarkers)
            RiderControlActivity.clearMarkers(dropMarkers)
            RiderControlActivity.clearPolylines(routeLines)
        }
    }
}
