/*
 * Shows a seller profile form filled from ProfileViewModel and lets the user switch it into edit
 * mode, choose a location on a map in a bottom sheet, replace the store image through a gallery
 * pick and a uCrop crop, and send the edited values back through the view model. onActivityCreated
 * wires everything: it asks for location permission, builds the map sheet and calls
 * getProfileData, whose observer fills the fields and centers the map. Each time the map camera
 * stops, updateAddress reverse-geocodes the center into the shared address, gotLocation,
 * tempLatitude and tempLongitude fields. The sheet's confirm button copies those values into the
 * form and into latitude and longitude, which the save button then sends. Image replacement runs
 * openCamera, then onActivityResult, then startCropAction, then onActivityResult again, and the
 * last step leaves the getBitmap64 result in image.
 */
package com.solbevo.tradopay.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.Instances
import com.solbevo.tradopay.helpers.Pref
import com.solbevo.tradopay.helpers.getBitmap64
import com.solbevo.tradopay.helpers.getRealPath
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.ProfileViewModel
import com.solbevo.tradopay.volley.models.Model
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.IOException
import java.util.Locale

class ProfileFragment : Fragment() {

    /**
     * Assigned in onActivityCreated before getProfileData or the save button can use it; any
     * earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ProfileViewModel
    /**
     * Holds the picked gallery URI first, then the uCrop output URI once a crop succeeds.
     */
    private var fileUri: Uri? = null
    /**
     * Current edit mode. floatingActionButton4 flips it, while button12 and a successful save
     * clear it; setEditable applies it to the views.
     */
    private var editable = false

    /**
     * Set only when getMapAsync delivers the map inside getProfileData. Until then the camera
     * calls in getLocation do nothing because of the safe calls.
     */
    private var mMap: GoogleMap? = null
    /**
     * Bottom sheet holding the MapView and the locate, confirm and close buttons. It is created
     * once in onActivityCreated and stays null if no activity is attached, which turns every
     * dialog?. call into a no-op.
     */
    var dialog: Dialog? = null
    /**
     * Confirmed coordinates that button13 sends. They are set from the profile data in
     * getProfileData and from tempLatitude and tempLongitude when the map confirm button is
     * pressed; they stay 0.0 if nothing has set them.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Last coordinates passed to updateAddress, either the map center or a device fix. They become
     * latitude and longitude only on confirm, and only when the geocoded address list is
     * non-empty.
     */
    private var tempLatitude: Double = 0.0
    private var tempLongitude: Double = 0.0
    /**
     * Assigned in onActivityCreated only when a provider is enabled, after a permission grant in
     * onRequestPermissionsResult, or on first use inside getLocation's catch block.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private var image = ""
    /**
     * Request codes that onRequestPermissionsResult branches on: one tags location permission
     * requests, the other storage permission requests.
     */
    private var REQUEST_PERMISSIONS_REQUEST_CODE = 1000
    private var REQUEST_STORAGE_PERMISSION = 100
    /**
     * Request code for the gallery pick launched in openCamera and matched in onActivityResult.
     */
    val PICK_FROM_GALLERY = 1000
    val PIC_CROP = 2

    /**
     * Text shown in textView95 after each geocode. getAddress overwrites it with the joined
     * address lines or "No address found".
     */
    private var gotLocation = "No Address Found"
    /**
     * Result of the last reverse geocode, holding at most one entry because getAddress asks for 1.
     * The confirm button reads only index 0 and acts only when the list is non-empty.
     */
    private var address: List<Address> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    /**
     * The host must be a SubContainer, since the cast throws ClassCastException otherwise. The
     * order matters: viewModel is created first because getProfileData needs it, and the dialog is
     * built before getProfileData so that its observer can find the MapView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as SubContainer).updateText("my profile")
        // The provider is scoped to this fragment, so the same ProfileViewModel instance is kept
        // across configuration changes.
        viewModel = ViewModelProvider(
            this, ViewModelFactory(
                Attain.getInstance(
                    requireActivity()
                )
            )
        )[ProfileViewModel::class.java]

        // setEditable ends by hiding the progress layout, so after this pair of calls it is
        // hidden; getProfileData shows it again while loading.
        requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.VISIBLE
        setEditable(editable)

        // Location permission is requested only when the GPS or network provider is on. Otherwise
        // fusedLocationClient stays unassigned here, and onResume asks the user to turn location
        // on.
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if(activity != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER))){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)

            // Without the permission, a Snackbar whose OK action makes the request is shown when
            // the system says a rationale is due; otherwise the request is made at once. Either
            // way the outcome is tagged with REQUEST_PERMISSIONS_REQUEST_CODE.
            if (ActivityCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //show rationale
                    val mLayout = activity!!.findViewById<View>(android.R.id.content)
                    Snackbar.make(
                        mLayout,
                        getString(R.string.permission_rationale),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                        getString(android.R.string.ok)
                    ) { // Request the permission
                        ActivityCompat.requestPermissions(
                            activity!!,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            REQUEST_PERMISSIONS_REQUEST_CODE
                        )
                    }.show()
                } else {
                    ActivityCompat.requestPermissions(
                        activity!!,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        REQUEST_PERMISSIONS_REQUEST_CODE
                    )
                }
            }
        }

        // Starts the image pick. setEditable makes textView5 clickable only in edit mode.
        requireView().findViewById<TextView>(R.id.textView5).setOnClickListener {
            openCamera()
        }

        activity?.run {
            dialog = BottomSheetDialog(this)
        }

        // requestWindowFeature must come before setContentView, because Android rejects window
        // features once content is set. The dim is cleared, and setCancelable(false) means only
        // the close or confirm button dismisses the sheet.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog?.setCancelable(false)
        dialog?.setContentView(R.layout.map)

        // "Locate me" button. With the permission it calls getLocation, which recenters the map
        // and geocodes the fix; without it, it shows a Snackbar whose action requests the
        // permission.
        dialog?.findViewById<FloatingActionButton>(R.id.floatingActionButton)?.setOnClickListener {
            activity?.let {
                if (ActivityCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getLocation(it)
                } else {
                    val mLayout = it.findViewById<View>(android.R.id.content)
                    Snackbar.make(
                        mLayout,
                        getString(R.string.permission_rationale),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                        getString(android.R.string.ok)
                    ) { // Request the permission
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            REQUEST_PERMISSIONS_REQUEST_CODE
                        )
                    }.show()
                }
            }
        }

        // Confirm button: it copies the first geocoded address into the form and keeps its
        // coordinates. For example, if the map stops at 12.97, 77.59, updateAddress stores those
        // as tempLatitude and tempLongitude. Pressing this button makes latitude 12.97 and
        // longitude 77.59, which button13 later sends as "12.97" and "77.59".
        dialog?.findViewById<FloatingActionButton>(R.id.floatingActionButton3)
            ?.setOnClickListener {

               // The list is empty when the geocoder failed or found nothing; in that case the
               // form and the coordinates are left as they were.
               if ((address).isNotEmpty()) {

                    requireView().findViewById<TextInputEditText>(R.id.editText30)
                        .setText(address[0].featureName)
                    requireView().findViewById<TextInputEditText>(R.id.editText34)
                        .setText(address[0].thoroughfare)
                    requireView().findViewById<TextInputEditText>(R.id.editText35)
                        .setText(address[0].locality)
                    requireView().findViewById<TextInputEditText>(R.id.editText36)
                        .setText(address[0].subAdminArea)
                    requireView().findViewById<TextInputEditText>(R.id.editText37)
                        .setText(address[0].adminArea)
                    requireView().findViewById<TextInputEditText>(R.id.editText38)
                        .setText(address[0].postalCode)
                    requireView().findViewById<TextInputEditText>(R.id.editText39)
                        .setText(address[0].subLocality)

                    // Coordinates change only here, so panning the map without confirming never
                    // alters the saved location.
                    latitude = tempLatitude
                    longitude = tempLongitude

                    // The Address is dumped as pretty-printed JSON with Gson and printed to
                    // standard output together with the coordinates; neither value is used
                    // further.
                    val json: String =
                        GsonBuilder().setPrettyPrinting().create().toJson(address[0])

                    println(json)

                    println("$tempLatitude , $tempLongitude")

                    dialog?.dismiss()

                } else {

                    messageShow(activity, "No Address Found")

                }
            }

        // Closes the sheet without copying anything into the form.
        dialog?.findViewById<FloatingActionButton>(R.id.floatingActionButton2)
            ?.setOnClickListener {
                dialog?.dismiss()
            }

        activity?.applicationContext?.let {
            // Initializes the Places SDK on the application context with the key from a string
            // resource.
            Places.initialize(it,getString(R.string.google_api_key))
        }

        // The observer inside getProfileData fires only once the lifecycle owner is started, which
        // is after the MapView below has received onCreate, so getMapAsync runs on a created view.
        getProfileData()

        // The MapView lives in a dialog rather than the fragment layout, so its lifecycle calls
        // are made by hand. onCreate receives the dialog's saved-state bundle.
        MapsInitializer.initialize(requireActivity())
        dialog?.findViewById<MapView>(R.id.map)?.onCreate(dialog?.onSaveInstanceState())
        dialog?.findViewById<MapView>(R.id.map)?.onResume()

        // Opens the map sheet. setEditable enables imageView19 only in edit mode.
        requireView().findViewById<ImageView>(R.id.imageView19).setOnClickListener {
            dialog?.show()
        }

        // Cancel leaves edit mode without reloading, so any text typed stays in the locked fields
        // until the next getProfileData.
        requireView().findViewById<Button>(R.id.button12).setOnClickListener {
            editable = false
            setEditable(editable)
        }

        // Save reads every field at click time, together with latitude, longitude and image, and
        // sends them in one Model. editText31 is shown and toggled but is not part of this Model.
        // When the observer gets true, edit mode ends and the profile reloads; when it gets false,
        // nothing changes. The view lifecycle owner is used when present, with the fragment itself
        // as fallback.
        requireView().findViewById<Button>(R.id.button13).setOnClickListener {
            viewModel.update(Model(
                email = requireView().findViewById<TextInputEditText>(R.id.editText32).text.toString(),
                name = requireView().findViewById<TextInputEditText>(R.id.editText29).text.toString(),
                location = requireView().findViewById<TextInputEditText>(R.id.editText30).text.toString(),
                address2 = requireView().findViewById<TextInputEditText>(R.id.editText34).text.toString(),
                district = requireView().findViewById<TextInputEditText>(R.id.editText36).text.toString(),
                state = requireView().findViewById<TextInputEditText>(R.id.editText37).text.toString(),
                pincode = requireView().findViewById<TextInputEditText>(R.id.editText38).text.toString(),
                postOffice = requireView().findViewById<TextInputEditText>(R.id.editText39).text.toString(),
                latitude = latitude.toString(),
                city = requireView().findViewById<TextInputEditText>(R.id.editText35).text.toString(),
                longitude = longitude.toString(),
                storeName = requireView().findViewById<TextInputEditText>(R.id.editText33).text.toString(),
                storePic = image,
                utoken = Pref.utocken
                ))?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
                if (it) {
                    editable = false
                    setEditable(editable);
                    getProfileData()
                }
            })
        }

        // Toggles edit mode. The icon becomes a close icon while editing.
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton4).setOnClickListener {
            editable = !editable
            setEditable(editable)
        }
    }

    /**
     * Applies one mode to the whole form: the FAB icon, the enabled and focus state of editText29
     * through editText39, the image and map triggers, and the save and cancel buttons. isFocusable
     * and isFocusableInTouchMode are both set so that a field enabled again accepts touch focus.
     */
    private fun setEditable(editable: Boolean) {
        if (!editable) {
            requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton4)
                .setImageResource(android.R.drawable.ic_menu_edit)
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton4)
                .setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        }
        requireView().findViewById<TextView>(R.id.textView5).isClickable = editable
        requireView().findViewById<TextView>(R.id.textView5).isEnabled = editable
        requireView().findViewById<ImageView>(R.id.imageView19).isEnabled = editable
        // The progress layout is shown here and hidden again at the end of the same call, so the
        // net effect is hidden.
        requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imageView19).isClickable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText29).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText29).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText29).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText30).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText30).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText30).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText31).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText31).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText31).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText32).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText32).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText32).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText33).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText33).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText33).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText34).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText34).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText34).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText35).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText35).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText35).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText36).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText36).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText36).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText37).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText37).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText37).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText38).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText38).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText38).isEnabled = editable
        requireView().findViewById<TextInputEditText>(R.id.editText39).isFocusable = editable
        requireView().findViewById<TextInputEditText>(R.id.editText39).isFocusableInTouchMode = editable
        requireView().findViewById<TextInputEditText>(R.id.editText39).isEnabled = editable
        // Save and cancel exist only in edit mode; GONE also removes their space from the layout.
        requireView().findViewById<Button>(R.id.button12).visibility = if (editable) View.VISIBLE else View.GONE
        requireView().findViewById<Button>(R.id.button13).visibility = if (editable) View.VISIBLE else View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.GONE
    }

    /**
     * Requests seller data with the stored Pref.utocken value. Each emission of the returned
     * LiveData fills every field again, parses the coordinates and registers the map callbacks
     * again.
     */
    private fun getProfileData() {
        requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.VISIBLE
        viewModel.getAppSellerData(Model(
            utoken = Pref.utocken
        ))?.observe(viewLifecycleOwnerLiveData.value ?: this, Observer {
            // with(Instances) brings setImageUrl into scope for the ImageView.
            with(Instances) { requireView().findViewById<ImageView>(R.id.imageView2).setImageUrl(it?.sellerData?.storeImage, activity) }
            // When sellerData or a field is null, setText(null) leaves that field empty.
            requireView().findViewById<TextInputEditText>(R.id.editText29).setText(it?.sellerData?.name)
            requireView().findViewById<TextInputEditText>(R.id.editText30).setText(it?.sellerData?.address)
            requireView().findViewById<TextInputEditText>(R.id.editText31).setText(it?.sellerData?.mobile)
            requireView().findViewById<TextInputEditText>(R.id.editText32).setText(it?.sellerData?.email)
            requireView().findViewById<TextInputEditText>(R.id.editText33).setText(it?.sellerData?.storeName)
            requireView().findViewById<TextInputEditText>(R.id.editText34).setText(it?.sellerData?.address2)
            requireView().findViewById<TextInputEditText>(R.id.editText35).setText(it?.sellerData?.city)
            requireView().findViewById<TextInputEditText>(R.id.editText36).setText(it?.sellerData?.districtName)
            requireView().findViewById<TextInputEditText>(R.id.editText37).setText(it?.sellerData?.stateName)
            requireView().findViewById<TextInputEditText>(R.id.editText38).setText(it?.sellerData?.pincode)
            requireView().findViewById<TextInputEditText>(R.id.editText39).setText(it?.sellerData?.postOffice)

            try {
                latitude = it?.sellerData?.latitude.toString().toDouble()
                longitude = it?.sellerData?.longitude.toString().toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Once the map is ready, the camera jumps to the stored coordinates and then animates
            // to zoom 16.
            dialog?.findViewById<MapView>(R.id.map)?.getMapAsync(OnMapReadyCallback { googleMap ->

                mMap = googleMap
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
                mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f)
                )

                // While the user drags the map, a placeholder text is shown until the camera
                // stops.
                googleMap?.setOnCameraMoveStartedListener { startType ->
                    dialog?.findViewById<TextView>(R.id.textView95)
                        ?.text = "Identifying Location.."
                }

                // When the camera stops, its target is reverse-geocoded through updateAddress.
                // Geocoder.getFromLocation runs on the main thread here.
                googleMap?.setOnCameraIdleListener {
                    updateAddress(
                        googleMap.cameraPosition.target.latitude,
                        googleMap.cameraPosition.target.longitude
                    )
                    dialog?.findViewById<MapView>(R.id.map)?.onResume()
                }

                dialog?.findViewById<MapView>(R.id.map)?.onResume()
            })
            // The progress layout is hidden right after the map callbacks are registered, without
            // waiting for the map to be ready.
            requireView().findViewById<ConstraintLayout>(R.id.progress)?.visibility = View.GONE
        })
    }

    /**
     * Asks the fused client for the last known location. The listener is bound to hostActivity, so
     * Play services removes it when that activity stops. Moving the camera here also fires the
     * idle listener, which geocodes the center a second time.
     */
    private fun getLocation(hostActivity: FragmentActivity) {
        try {
            fusedLocationClient.lastLocation
                .addOnCompleteListener(
                    hostActivity,

                    ) { task: Task<Location?> ->

                    if (task.isSuccessful && task.result != null) {
                        updateAddress(task.result!!.latitude, task.result!!.longitude)
                        mMap?.moveCamera(
                            CameraUpdateFactory
                                .newLatLng(LatLng(task.result!!.latitude, task.result!!.longitude))
                        )
                        mMap?.animateCamera(
                            CameraUpdateFactory
                                .newLatLngZoom(LatLng(task.result!!.latitude, task.result!!.longitude), 16f)
                        )

                        dialog?.findViewById<MapView>(R.id.map)?.onResume()

                    } else {
                        // A null result, meaning no cached fix, or a failed task shows the
                        // location_rationale Snackbar with no action.
                        val mLayout = activity!!.findViewById<View>(android.R.id.content)

                        Snackbar.make(
                            mLayout,
                            getString(R.string.location_rationale),
                            Snackbar.LENGTH_INDEFINITE
                        ).show()

                    }
                }
        } catch (ex: UninitializedPropertyAccessException) {
            // The lateinit client was never assigned, so it is created and the call is retried.
            // The retry finds it assigned, so this branch runs at most once per call.
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(hostActivity)

            getLocation(hostActivity)
        } catch (ex: Exception) {
            // Any other failure, for example a SecurityException without the permission, shows the
            // same Snackbar.
            val mLayout = activity!!.findViewById<View>(android.R.id.content)

            Snackbar.make(
                mLayout,
                getString(R.string.location_rationale),
                Snackbar.LENGTH_INDEFINITE
            ).show()

        }
    }

    /**
     * Stores the candidate coordinates, geocodes them and shows the result in the sheet. It is
     * called by the camera idle listener and by getLocation.
     */
    private fun updateAddress(lat: Double, lon: Double) {
        tempLatitude = lat
        tempLongitude = lon

        println("location :  $lat : $lon")

        getAddress(lat, lon)

        dialog?.findViewById<TextView>(R.id.textView95)
            ?.text = gotLocation
    }

    /**
     * Asks for at most 1 address. An IOException, such as no network or no geocoder service, or an
     * IllegalArgumentException for a latitude outside -90..90 or a longitude outside -180..180,
     * leaves addresses empty.
     */
    private fun getAddress(lat: Double, lon: Double) {
        val geocoder = Geocoder(activity, Locale.getDefault())

        var addresses = emptyList<Address>()
        try {
            addresses = geocoder.getFromLocation(lat, lon, 1)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            println("Latitude = " + lat + " , Longitude = " + lon)
        }

        var addressText = when {
            addresses.isEmpty() -> "No address found"
            else -> {
                addresses[0].let {
                    (0..it.maxAddressLineIndex)
                        .map { line -> it.getAddressLine(line) }
                        .joinToString("\n")
                }
            }
        }


        // Both results are replaced together, so gotLocation and address always describe the same
        // geocode.
        gotLocation = addressText
        address = addresses
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only grantResults[0] is checked, which matches the single permission in location
        // requests. An empty array means the dialog was cancelled. A grant creates the fused
        // client; a denial offers a Snackbar that opens the app settings.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            when {
                grantResults.isEmpty() -> // If user interaction was interrupted, the permission request is cancelled and you
                    // receive empty arrays.
                    Toast.makeText(
                        activity,
                        "User interaction was cancelled.",
                        Toast.LENGTH_SHORT
                    ).show()

                grantResults[0] == PackageManager.PERMISSION_GRANTED -> activity?.let {
                    fusedLocationClient =
                        LocationServices.getFusedLocationProviderClient(it)
                }
                else -> { // Permission denied.

                    // Notify the user via a SnackBar that offers to open the app settings.
                    val mLayout = activity!!.findViewById<View>(android.R.id.content)

                    Snackbar.make(
                        mLayout,
                        getString(R.string.permission_denied_explanation),
                        Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                        getString(R.string.settings)
                    ) { // Build intent that displays the App settings screen.
                        // Opens the app details settings page for the package named by the
                        // literal. FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts(
                            "package",
                            "com.solbevo.tradopay",
                            null
                        )
                        intent.data = uri
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }.show()
                }
            }
        } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
            // After a storage grant, openCamera is called again; it now finds a permission held
            // and opens the picker.
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Toast.makeText(
                    activity,
                    "User interaction was cancelled.",
                    Toast.LENGTH_SHORT
                ).show()
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                activity?.let {
                    openCamera()
                }
            } else {
                Toast.makeText(
                    activity,
                    "Need Permission to upload image file",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map was created and resumed by hand in onActivityCreated, so it is destroyed here.
        dialog?.findViewById<MapView>(R.id.map)?.onDestroy()
    }

    /**
     * Runs on every resume, so coming back from the settings screen with location still off shows
     * the dialog again. Continue opens the location settings; Cancel finishes the host activity.
     */
    override fun onResume() {
        super.onResume()
        if (!(activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                LocationManager.GPS_PROVIDER
            ) && !((activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)).isProviderEnabled(
                LocationManager.NETWORK_PROVIDER)
        ) {
            if (activity != null) {
                AlertDialog.Builder(activity!!)
                    .setTitle("Enable Gps")
                    .setCancelable(false)
                    .setMessage("Please enable your phone's location")
                    .setPositiveButton(
                        "Continue"
                    ) { di: DialogInterface, i: Int ->
                        startActivity(
                            Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS
                            )
                        )
                    }.setNegativeButton(
                        "Cancel"
                    ) { di: DialogInterface, i: Int ->
                        di.dismiss()
                        activity?.finish()
                    }.create().show()
            }
        }
    }

    /**
     * Opens an ACTION_PICK chooser over external image media. The permission request happens only
     * when both storage permissions are denied. For example, with READ granted and WRITE denied,
     * the && condition is false and the picker opens directly. Both branches below make the same
     * request.
     */
    private fun openCamera() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(it, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    && ActivityCompat.shouldShowRequestPermissionRationale(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        REQUEST_STORAGE_PERMISSION
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), REQUEST_STORAGE_PERMISSION
                    )
                }
            } else {
                val captureIntent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(captureIntent, PICK_FROM_GALLERY)
            }
        }
    }

    /**
     * A successful gallery pick stores the returned URI in fileUri and sends that URI, not the
     * resolved path, to the crop. Any exception is printed, and in that case no crop starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data1: Intent?) {
        if (requestCode == PICK_FROM_GALLERY) {
            if (resultCode == Activity.RESULT_OK) {
                if (data1 != null) {
                    try {
                        val resultUri: Uri? = data1.data
                        var selectedImagePath: String?
                        selectedImagePath =
                            getRealPath(resultUri, activity)
                        val filename =
                            selectedImagePath?.split("/")
                        val bm = BitmapFactory.decodeFile(selectedImagePath)
                        System.out.println(
                            "Upload Image path : $selectedImagePath"
                        )
                        fileUri = resultUri

                        startCropAction(fileUri)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                // Logs the uCrop error carried in the intent when the result code is
                // UCrop.RESULT_ERROR.
                data1?.run {
                    val cropError = UCrop.getError(data1)
                    cropError?.printStackTrace()
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == Activity.RESULT_OK) {
            // A successful crop shows the cropped file in imageView2 right away, although the
            // server gets it only when button13 is pressed.
            data1?.run {
                fileUri = data1?.let { UCrop.getOutput(it) }
                requireView().findViewById<ImageView>(R.id.imageView2).setImageURI(fileUri)
                // image is replaced on every crop and is sent as storePic on save. Until a crop
                // finishes it is an empty string.
                image = getBitmap64(MediaStore.Images.Media.getBitmap(activity?.contentResolver, fileUri))
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data1)
        }
    }

    /**
     * Crops into a new cacheDir file named with the current milliseconds, and limits the result to
     * 640x360; a 1280x720 crop comes back as 640x360. The fragment's startActivityForResult is
     * used so that the result returns to this fragment's onActivityResult.
     */
    private fun startCropAction(data: Uri?) {
        activity?.run {
            data?.let {
                this@ProfileFragment.startActivityForResult(UCrop.of(it, Uri.fromFile(File(this.cacheDir, "IMG_${System.currentTimeMillis()}")))
                    .withMaxResultSize(640, 360)
                    .getIntent(this), UCrop.REQUEST_CROP)
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments.
         */
        fun newInstance() =
            ProfileFragment()
    }
}
