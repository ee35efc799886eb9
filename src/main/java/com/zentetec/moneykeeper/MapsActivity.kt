/*
 * Lets the user pick a place on a Google map and hands it back to the calling activity. The
 * activity serves as the map's location source. Permission checks start GPS or network updates,
 * onLocationChanged forwards each fix to the listener the map registered through activate, and the
 * map draws its my-location dot from it. onMapReady must finish before initListener runs, because
 * the handlers use the map. A tap drops one marker, reverse-geocodes it off the main thread and
 * fills locationModel and the address text, and the confirm button returns locationModel in the
 * result intent.
 */
package com.zentetec.moneykeeper

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.zentetec.moneykeeper.databinding.ActivityMapsBinding
import com.zentetec.moneykeeper.model.LocationModel
import com.zentetec.moneykeeper.theme.ThemeActivity
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CompletableFuture

class MapsActivity : ThemeActivity(), OnMapReadyCallback, LocationListener, LocationSource {

    private lateinit var map: GoogleMap
    private lateinit var binding: ActivityMapsBinding
    private lateinit var locationManager: LocationManager
    /**
     * Cached fix read in onMapReady, used once to seed the dot and center the camera.
     */
    private var lastLocation: Location? = null
    /**
     * Set by activate and cleared by deactivate; while null, incoming fixes are logged but reach
     * nothing.
     */
    private var locationListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Callback held across the asynchronous permission request; run at most once, then cleared.
     */
    private var pendingPermissionAction: (() -> Unit)? = null
    /**
     * The single tap marker; a new tap clears it before adding another.
     */
    private var marker: Marker? = null
    /**
     * Filled by the geocoding callback and sent back on confirm; if confirmed before any tap it is
     * sent as constructed.
     */
    private val locationModel = LocationModel()

    /**
     * Without fine location, asks for it with request code 100, which onRequestPermissionsResult
     * matches, first showing a non-cancelable explanation dialog when a rationale is due. With
     * permission, runs the callback, and when on is true subscribes this activity to updates at
     * most every 5000 ms or 5 m. When on is false it only runs the callback.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun checkLocationPermissionAndEnableIt(on: Boolean, callback: (() -> Unit)? = null) {
        // Stored before the check so a grant arriving later in onRequestPermissionsResult can
        // still run it.
        pendingPermissionAction = callback
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
                AlertDialog.Builder(this).apply {
                    setTitle("提示")
                    setMessage("App需要啟動定位功能")
                    setIcon(android.R.drawable.ic_dialog_info)
                    setCancelable(false)
                    setPositiveButton("確定") { _, _ ->
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            100
                        )
                    }
                    show()
                }
            else
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    100
                )
        } else {
            callback?.invoke()
            pendingPermissionAction = null
            if (on) {
                when {
                    // GPS is chosen whenever enabled, network only as fallback. Registering the
                    // same listener again replaces its earlier request, so repeated calls from
                    // onStart and the permission result do not stack.
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ->
                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            5000L,
                            5f,
                            this
                        )

                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                        locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            5000L,
                            5f,
                            this
                        )

                    else -> {
                        // Neither provider is on, so any earlier subscription is dropped before
                        // the toast.
                        locationManager.removeUpdates(this)
                        Toast
                            .makeText(this, "定位功能已經停用", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
        }
    }


    /**
     * Wires map taps and the back and confirm buttons; it needs map assigned, hence it runs at the
     * end of onMapReady.
     */
    private fun initListener() {
        map.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
            @RequiresApi(Build.VERSION_CODES.N)
            override fun onMapClick(p0: LatLng) {
                if (marker != null) {
                    // clear removes every marker and overlay, so only the newest tap stays marked.
                    map.clear()
                }
                marker = map.addMarker(MarkerOptions().position(p0))
                marker!!.showInfoWindow()
                // The Taiwan locale decides the language of the returned address parts.
                val geocoder = Geocoder(this@MapsActivity, Locale.TAIWAN)
                try {
                    // getFromLocation blocks on I/O, so it runs on the common pool and asks for
                    // one result; UI and model updates are posted back with runOnUiThread.
                    CompletableFuture.supplyAsync {
                        @Suppress("DEPRECATION")
                        geocoder.getFromLocation(p0.latitude, p0.longitude, 1)
                    }.handle { locations, throwable ->
                        throwable?.let {
                            Log.e("GeoCoder", "failed to fetch location.", it)
                            return@handle
                        }
                        val address = locations[0]
                        runOnUiThread {
                            // Joins admin area, locality, street and street number with no
                            // separators, with null parts becoming empty. For example, only admin
                            // area and locality present gives just those two run together.
                            val str =
                                "%s%s%s%s".format(
                                    address.adminArea ?: "",
                                    address.locality ?: "",
                                    address.thoroughfare ?: "",
                                    address.subThoroughfare ?: ""
                                )
                            binding.tvWhere.text = str
                            locationModel.address = str
                            // The coordinates come from the geocoded address, not the tapped
                            // point, so they can differ from the marker position.
                            locationModel.latLng = LatLng(
                                address.latitude,
                                address.longitude
                            )
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        binding.clBack.setOnClickListener { finish() }
        binding.clCorrect.setOnClickListener {
            val intent = Intent()
            // The caller reads the pick under the key locationModel.
            intent.putExtra("locationModel", locationModel)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    /**
     * Replaces the button container's layout params with FrameLayout params of the same size and
     * only a top margin in pixels; any other margins or gravity it had are not carried over.
     */
    @SuppressLint("ResourceType")
    private fun setLocationButton(top: Int) {
        // Parent of the view with id 1 (the my-location button)
        val locationButton =
            findViewById<View>(1).parent as View
        val width = locationButton.layoutParams.width
        val height = locationButton.layoutParams.height
        val layoutParams = FrameLayout.LayoutParams(width, height).apply {
            // FrameLayout.LayoutParams extends MarginLayoutParams, which is where setMargins
            // lives.
            val marginLayoutParams: ViewGroup.MarginLayoutParams = this
            marginLayoutParams.setMargins(0, top, 0, 0)
        }
        locationButton.layoutParams = layoutParams
    }

    /**
     * The map calls this when its my-location layer is enabled with this source; the listener must
     * be stored before updates start so the first fix has a target.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener) {
        locationListener = listener
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermissionAndEnableIt(true)
        }
    }

    override fun deactivate() {
        locationListener = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermissionAndEnableIt(false)
        }
    }

    /**
     * locationManager is assigned here, before onStart and the map callbacks that use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val supportMapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
    }


    override fun onLocationChanged(location: Location) {
        Log.e("CameraLocation2", "location: $location")
        // The map's listener moves the my-location dot to this fix.
        locationListener?.onLocationChanged(location)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // Registered before enabling the layer so the map takes fixes from this activity instead
        // of its own provider.
        googleMap.setLocationSource(this)
        map = googleMap

        // With fine location granted, the cached GPS fix is tried first. The network fix is used
        // only when that is null.
        if (
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = true
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (lastLocation == null) {
                lastLocation =
                    locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            // Puts the cached fix on the dot at once, without waiting for a fresh update.
            lastLocation?.let { onLocationChanged(it) }
        }

        // Move the my-location button down
        if (map.isMyLocationEnabled) setLocationButton(1100)
        // Centers at zoom 14 on the cached fix; with none, the camera stays at its default.
        lastLocation?.let {
            map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude,it.longitude), 14f
                )
            )
        }
        initListener()

    }

    @SuppressLint("InlinedApi", "MissingPermission")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty arrays, which carry no decision.
        if (grantResults.isEmpty()) return

        when (requestCode) {
            100 -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pendingPermissionAction?.invoke()
                    pendingPermissionAction = null
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Permission is now held, so this call takes the granted branch and starts
                        // updates.
                        checkLocationPermissionAndEnableIt(true)
                    }
                    // A map readied before the grant has its location layer off, so nothing
                    // would receive the updates.
                    if (::map.isInitialized && !map.isMyLocationEnabled) {
                        map.isMyLocationEnabled = true
                        setLocationButton(1100)
                    }
                }
                return
            }
            else -> {}
        }
    }


    /**
     * Resubscribes each time the activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermissionAndEnableIt(true)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops fixes while hidden; onStart subscribes again.
        locationManager.removeUpdates(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermissionAndEnableIt(false)
        }
    }
}
