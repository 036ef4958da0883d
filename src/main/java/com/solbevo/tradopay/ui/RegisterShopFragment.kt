/*
 * Lets a user register a shop by picking its spot on a map, reviewing the address the geocoder
 * fills in, choosing categories and attaching a cropped photo, then sends everything to the view
 * model's signUpApp. The shared latitude and longitude fields are written by the device-location
 * fetch and by the map's camera-idle listener, and they are read by getAddress, updateAddress and
 * the submit handler. onActivityCreated wires every listener and must run first. fused() creates
 * fusedLocationClient before getLocation can use it, and mMap stays null until onMapReady. The
 * photo goes from the camera or gallery, through UCrop, into a base64 string kept in image.
 */
package com.solbevo.tradopay.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.abdeveloper.library.MultiSelectDialog
import com.abdeveloper.library.MultiSelectModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import com.solbevo.tradopay.R
import com.solbevo.tradopay.helpers.getBitmap64
import com.solbevo.tradopay.helpers.getRealPath
import com.solbevo.tradopay.helpers.messageShow
import com.solbevo.tradopay.repo.Attain
import com.solbevo.tradopay.repo.ViewModelFactory
import com.solbevo.tradopay.vm.RegisterShopViewModel
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.Model
import com.yalantis.ucrop.UCrop
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Holds the screen's state in plain fields, so it lasts only as long as this fragment instance.
 */
class RegisterShopFragment : Fragment() {
    /**
     * Null until onMapReady runs, so updateAddress's camera calls do nothing when a location fix
     * arrives before the map is ready.
     */
    var mMap: GoogleMap? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Both start at 0.0. The submit handler treats the pair (0.0, 0.0) as "no location chosen" and
     * refuses to submit.
     */
    var latitude = 0.0
    var longitude = 0.0
    private lateinit var viewModel: RegisterShopViewModel
    private var category:List<CategoriesItem>? = null
    private var selectedCategory: CategoriesItem? = null
    /**
     * Filled from the "smodel" argument in onActivityCreated. Only its mobile, name and email are
     * copied into the submitted Model.
     */
    private var model: Model? = null
    /**
     * Every emission of the category LiveData appends to this list, and nothing clears it. The
     * category dialog opens only when it is non-empty.
     */
    private val multiSelectModel = arrayListOf<MultiSelectModel>()
    /**
     * Holds the ids the user picked in the category dialog, which the dialog preselects when it
     * reopens. On submit they are joined with ", ", so ids 3 and 7 become "3, 7".
     */
    private var selectedcategory = arrayListOf<Int>()
    /**
     * Base64 of the cropped shop photo, set only by a successful UCrop result. It stays empty if
     * no photo was picked, and submit does not require one.
     */
    private var image: String = ""

    companion object {
        fun newInstance() = RegisterShopFragment()
    }

    /**
     * The flag tells the method who is calling. true comes from the camera-idle listener, where
     * the map is already at the spot, so only the address fields change. false comes from a
     * device-location fix, so the map is also recentred there at zoom 16.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun updateAddress(check: Boolean) {
        // Runs the geocoder on the current latitude/longitude fields, so those fields must be set
        // before this call.
        getAddress()
        if (!check) {
            mMap?.clear()
            mMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))

            // Calls onResume on the MapView again after the camera move.
            requireView().findViewById<MapView>(R.id.map)?.onResume()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Added on every view inflation. onStop and onDestroy clear it, so the status bar goes
        // back to normal when the screen leaves the foreground.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        return inflater.inflate(R.layout.fragment_register_shop, container, false)
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onDestroy()
    }

    /**
     * Clears the flag here as well as in onDestroy, so a backgrounded screen does not leave the
     * host window translucent.
     */
    override fun onStop() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        super.onStop()
    }

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // The view model is scoped to this fragment and built through ViewModelFactory from the
        // Attain singleton for this activity.
        viewModel = ViewModelProvider(this, ViewModelFactory(Attain.getInstance(requireActivity()))).get(
                RegisterShopViewModel::class.java
        )

        // Uses the view's lifecycle owner when one exists, otherwise the fragment. Each category
        // becomes a MultiSelectModel: an id made only of digits becomes that Int, and anything
        // else maps to 0. For example "12" gives 12, while "A1" or a null id (which prints as
        // "null") gives 0.
        viewModel.ibrsellercategory(null)?.observe(viewLifecycleOwnerLiveData.value ?: this, {
            for( i in 0 until (it?.size?:0)){
           multiSelectModel.add(
                   MultiSelectModel( if( TextUtils.isDigitsOnly(it?.get(i)?.id.toString()))it?.get(i)?.id.toString()
                    .toInt()
           else 0, it?.get(i)?.name))
            }
        })

        // Recentres on the device. The location providers are checked first. Without GPS or
        // network location, a snackbar offers the location settings screen. With a provider but no
        // fine-location permission, a snackbar asks for the permission.
        requireView().findViewById<FloatingActionButton>(R.id.floatingActionButton5)?.setOnClickListener {
            activity?.let {

                if ((activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                                LocationManager.GPS_PROVIDER) || (activity?.getSystemService(
                                Context.LOCATION_SERVICE
                        ) as LocationManager).isProviderEnabled(
                                LocationManager.NETWORK_PROVIDER
                        )) {

                    if (ActivityCompat.checkSelfPermission(
                                    it,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        getLocation(it)
                    } else {
                        // The elvis throw fires only when the activity has no android.R.id.content
                        // view, because Snackbar needs a parent view.
                        Snackbar.make(
                                activity?.findViewById(android.R.id.content)
                                        ?: throw TypeCastException("null cannot be cast to non-null type android.view.View"),
                                getString(R.string.permission_rationale),
                                Snackbar.LENGTH_INDEFINITE
                        ).setAction(
                                getString(android.R.string.ok)
                        ) { _ ->
                            // Request permission
                            ActivityCompat.requestPermissions(
                                    it,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    REQUEST_PERMISSIONS_REQUEST_CODE
                            )
                        }
                                .show()
                    }
                } else {
                    Snackbar.make(
                            activity?.findViewById(android.R.id.content)
                                    ?: throw TypeCastException("null cannot be cast to non-null type android.view.View"),
                            getString(R.string.location_rationale),
                            Snackbar.LENGTH_INDEFINITE
                    ).setAction(
                            getString(android.R.string.ok)
                    ) {
                        // Open the location settings
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                            .show()
                }
            }
        }


        //Enabling location service if not done
        fused()


        //Map initialization
        MapsInitializer.initialize(requireActivity())
        // The MapView lifecycle is forwarded by hand. onCreate gets null, so no saved map state is
        // restored.
        requireView().findViewById<MapView>(R.id.map)?.onCreate(null)
        requireView().findViewById<MapView>(R.id.map)?.onResume()
// Gets to GoogleMap from the MapView and does initialization stuff
        requireView().findViewById<MapView>(R.id.map)?.getMapAsync(object : OnMapReadyCallback {


            // The camera is placed at the current coordinates. These are still (0.0, 0.0) if no
            // location fix has arrived yet.
            override fun onMapReady(googleMap: GoogleMap) {
                mMap = googleMap
                mMap?.moveCamera(CameraUpdateFactory.newLatLng(LatLng(latitude, longitude)))
                mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 16f))

                // When the user starts dragging, the old address is cleared and a placeholder is
                // shown, so a stale address never stays next to a moving pin. The reason argument
                // is ignored, so moves made by the app trigger this too.
                googleMap?.setOnCameraMoveStartedListener { reason: Int ->
                    requireView().findViewById<EditText>(R.id.editText15).setText("Identifying location")
                    requireView().findViewById<EditText>(R.id.editText7)?.setText("")
                    requireView().findViewById<EditText>(R.id.editText9)?.setText("")
                    requireView().findViewById<EditText>(R.id.editText10)?.setText("")
                    requireView().findViewById<EditText>(R.id.editText12)?.setText("")
                    requireView().findViewById<EditText>(R.id.editText13)?.setText("")
                    requireView().findViewById<EditText>(R.id.editText14)?.setText("")
                }

                // When the camera settles, its centre becomes the chosen shop location. Passing
                // true to updateAddress skips the camera move, which would otherwise start another
                // move and idle cycle.
                googleMap?.setOnCameraIdleListener {
                    latitude = googleMap.cameraPosition.target.latitude
                    longitude = googleMap.cameraPosition.target.longitude
                    updateAddress(true)
                    println("location :  $latitude : $longitude")
                }
                requireView().findViewById<MapView>(R.id.map)?.onResume()
            }
        })

        //Places Api initialize

        activity?.applicationContext?.let {
            // Initialises the Places SDK with the key from the string resources, using the
            // application context.
            Places.initialize(
                    it,
                    getString(R.string.google_api_key)
            )
        }

        // The "smodel" argument must be present, because the non-null cast throws when it is
        // missing.
        model = arguments?.getSerializable("smodel") as Model

        //Submit Button
        requireView().findViewById<Button>(R.id.button18).setOnClickListener {

            // The pretty-printed JSON built below is only printed to stdout. The request itself
            // sends a separately built Model.
            val gson = GsonBuilder().setPrettyPrinting().create()


            val mobile = model?.mobile

            val name = model?.name

            val email = model?.email

            // Each EditText feeds one positional Model argument. On screen, the geocoder fills
            // editText15 with featureName, 7 with thoroughfare, 9 with locality, 10 with
            // subAdminArea, 12 with adminArea, 13 with subLocality and 14 with postalCode. The
            // user can edit any of them before submitting.
            val aadhar = requireView().findViewById<EditText>(R.id.editText16).text.toString()

            val permanentaddress = requireView().findViewById<EditText>(R.id.editText15).text.toString()

            val buildingno = requireView().findViewById<EditText>(R.id.editText7).text.toString()

            val streetaddress = requireView().findViewById<EditText>(R.id.editText9).text.toString()

            val landmark = requireView().findViewById<EditText>(R.id.editText10).text.toString()

            val sublocality = requireView().findViewById<EditText>(R.id.editText12).text.toString()

            val locality = requireView().findViewById<EditText>(R.id.editText13).text.toString()

            val gst = requireView().findViewById<EditText>(R.id.editText31).text.toString()

            val pincode = requireView().findViewById<EditText>(R.id.editText14).text.toString()

            // These locals shadow the Double fields with their String forms, which is why the
            // check below uses this.latitude and this.longitude.
            val longitude = longitude.toString()

            val latitude = latitude.toString()


///creating formated json data from model data

            val pretyPrint = gson.toJson(
                    Model(
                            pincode, buildingno, streetaddress, latitude, locality, "", "", null, landmark, name, aadhar, permanentaddress, sublocality,
                            null, null, null, null, null, null, null, null, null, null,
                            email, longitude,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null,
                            null,
                            mobile, null, null, null, gst, null, null, null)
            )
            // The logged JSON has a null image and no categories, unlike the Model actually sent
            // to signUpApp.
            println(pretyPrint)
            // The string checks on the coordinates always pass, because a Double's text is never
            // blank. The real condition is that at least one coordinate is non-zero. For example,
            // (0.0, 0.0) is rejected and (12.9, 0.0) passes.
            if (longitude.toString().isNotBlank() && latitude.toString().isNotBlank() &&(this.latitude!=0.0 || this.longitude !=0.0)) {
            // The required fields are editText16, 15, 9, 7, 13, 12, 10 and 14. GST (editText31),
            // the category choice and the photo may be left empty. The request sent after this
            // check differs from the logged JSON: it carries image and the joined category ids.
            if (requireView().findViewById<EditText>(R.id.editText16).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText15).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText9).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText7).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText13).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText12).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText16).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText10).text.toString().isNotBlank() && requireView().findViewById<EditText>(R.id.editText14).text.toString().isNotBlank()) {
            //Signup Api
            viewModel.signUpApp(Model(
                    pincode, buildingno, streetaddress, latitude, locality, "", "", image, landmark, name, aadhar, permanentaddress, sublocality,
                    null, null, null, null, null, null, null, null, null, null,
                    email, longitude,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null,
                    null,
                    mobile, null, null, null, gst, selectedcategory.joinToString(), null, null)
            )?.observe(viewLifecycleOwnerLiveData.value ?: this) {
            // Any non-null response closes the screen through onBackPressed. A null response
            // leaves the user on the filled form with no message.
            it?.let {
                activity?.onBackPressed()
            }
        }
        }
        else {
            // Shown when at least one required field is blank after the location check has passed.
            messageShow(activity,"Please fill all the mandatory fields")
        }
        }
        else {
            // Shown when both coordinates are still 0.0, meaning neither a location fix nor a map
            // drag has set them.
            messageShow(activity,"Please use map to select your location")
        }
        }
        // Nothing happens until the categories have loaded. The dialog requires at least one
        // choice, allows all of them, and preselects the current choice.
        requireView().findViewById<TextInputEditText>(R.id.editText32).setOnClickListener {
            if (multiSelectModel.isNotEmpty()) {
                activity?.let {
                    it.supportFragmentManager?.let { it1 ->
                        MultiSelectDialog()
                                .title("Select category") //setting title for dialog
                                .titleSize(25f)
                                .positiveText("Done")
                                .negativeText("Cancel")
                                .setMinSelectionLimit(1)
                                .setMaxSelectionLimit(multiSelectModel.size)
                                .preSelectIDsList(selectedcategory)
                                .multiSelectList(multiSelectModel) // the multi select model list with ids and name
                                .onSubmit(object : MultiSelectDialog.SubmitCallbackListener {
                                    // Cancel leaves selectedcategory and the field text unchanged.
                                    override fun onCancel() {
                                    }

                                    override fun onSelected(
                                            selectedIds: ArrayList<Int>,
                                            selectedNames: ArrayList<String>,
                                            dataString: String
                                    ) {

                                        // The dialog's list replaces the whole previous choice.
                                        // The field shows the names joined with ", ", for example
                                        // "Food, Toys".
                                        selectedcategory = selectedIds
                                        requireView().findViewById<TextInputEditText>(R.id.editText32)?.setText(selectedNames.joinToString())

                                    }


                                })
                                .show(it1, "multiSelectDialog")
                    }
                }
            }
        }

        //Back Button
        requireView().findViewById<Button>(R.id.button2).setOnClickListener {
            // Same exit path as a successful submit.
            activity?.onBackPressed()
        }


        //Pick the shop image
        requireView().findViewById<ImageView>(R.id.imageView15).setOnClickListener {

            // The photo and its label start the same permission check and picker flow.
            openCamera()
        }
        requireView().findViewById<TextView>(R.id.textView92).setOnClickListener {

            openCamera()
        }
    }

    //Fused location provider Method

    private fun fused() {
        // Does nothing when both GPS and network location are off. In that case onResume's dialog
        // sends the user to the settings screen.
        if ((activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.GPS_PROVIDER) || (activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                )
        ) {
            activity?.let {
                // The client is created before the permission check. A later getLocation call,
                // such as one after the permission is granted, finds it initialised.
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
                if (ActivityCompat.checkSelfPermission(
                                it,
                                Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                ) {
                    getLocation(it)
                } else {
                    // When the system says a rationale is due, the request waits until the user
                    // taps OK on the snackbar. Otherwise the permission is requested at once.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    it,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                            )
                    ) {

                        Snackbar.make(
                                activity?.findViewById(android.R.id.content)
                                        ?: throw TypeCastException("null cannot be cast to non-null type android.view.View"),
                                getString(R.string.permission_rationale),
                                Snackbar.LENGTH_INDEFINITE
                        ).setAction(
                                getString(android.R.string.ok)
                        ) { _ ->
                            // Request permission
                            ActivityCompat.requestPermissions(
                                    it,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    REQUEST_PERMISSIONS_REQUEST_CODE
                            )
                        }
                                .show()
                    } else {
                        ActivityCompat.requestPermissions(
                                it,
                                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                REQUEST_PERMISSIONS_REQUEST_CODE
                        )
                    }
                }
            }
        }

    }

    /**
     * Reads the last known location asynchronously, with the listener bound to the given activity.
     * A non-null result becomes the new coordinates and recentres the map through
     * updateAddress(false). A null result, meaning no cached fix, shows only an OK snackbar.
     */
    fun getLocation(fragmentActivity: FragmentActivity) {
        try {
            // Get last known location
            val locationResult = fusedLocationClient.lastLocation

            // The coordinates are set inside the listener, not when this method returns.
            locationResult.addOnCompleteListener(fragmentActivity) { task ->
                if (task.isSuccessful && task.result != null) {
                    // Sets the map's camera
                    longitude = task.result?.longitude ?: 0.0
                    latitude = task.result?.latitude ?: 0.0
                    updateAddress(false)
                } else {
                    run {

                        Snackbar.make(
                                activity?.findViewById(android.R.id.content)
                                        ?: throw TypeCastException("null cannot be cast to non-null type android.view.View"),
                                getString(android.R.string.ok),
                                Snackbar.LENGTH_INDEFINITE
                        )
                                .show()
                    }
                }
            }
        } catch (exception: UninitializedPropertyAccessException) {
            // Reached when fusedLocationClient was never set, for example when fused() skipped it
            // because the providers were off. fused() then creates the client and checks the
            // permission again.
            fused()
        } catch (exception: Exception) {
        }
    }

    //  For getting address from Lat long data from google MAP

    private fun getAddress() {
        // Asks for at most one result at the current coordinates. An IOException, or an
        // IllegalArgumentException for out-of-range coordinates, leaves the list empty, so the
        // fields show "No address found".
        activity?.let {
            val geocoder = Geocoder(it, Locale.getDefault())
            var addresses: List<Address?> = emptyList()
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (illegalArgumentException: IllegalArgumentException) {
                illegalArgumentException.printStackTrace()

                System.out.println("Latitude = $latitude , Longitude = $longitude")
            }

            if (addresses.isEmpty()) {
                requireView().findViewById<EditText>(R.id.editText15).setText("No address found")
                requireView().findViewById<EditText>(R.id.editText7)?.setText("")
                requireView().findViewById<EditText>(R.id.editText9)?.setText("")
                requireView().findViewById<EditText>(R.id.editText10)?.setText("")
                requireView().findViewById<EditText>(R.id.editText12)?.setText("")
                requireView().findViewById<EditText>(R.id.editText13)?.setText("")
                requireView().findViewById<EditText>(R.id.editText14)?.setText("")

            } else {
                // featureName goes into the permanent-address field, which submit treats as
                // required.
                val address: String? = addresses[0]?.featureName

                requireView().findViewById<EditText>(R.id.editText15).setText(address)
                requireView().findViewById<EditText>(R.id.editText7)
                        ?.setText(addresses[0]?.thoroughfare)
                requireView().findViewById<EditText>(R.id.editText9)
                        ?.setText(addresses[0]?.locality)
                requireView().findViewById<EditText>(R.id.editText10)
                        ?.setText(addresses[0]?.subAdminArea)
                requireView().findViewById<EditText>(R.id.editText12)
                        ?.setText(addresses[0]?.adminArea)
                requireView().findViewById<EditText>(R.id.editText13)
                        ?.setText(addresses[0]?.subLocality)
                requireView().findViewById<EditText>(R.id.editText14)
                        ?.setText(addresses[0]?.postalCode)
            }

        }
    }

    /**
     * Request code for the fine-location permission, checked in onRequestPermissionsResult.
     */
    private var REQUEST_PERMISSIONS_REQUEST_CODE = 1000


    /**
     * Results are dispatched by request code: 1000 for location and 220 for the camera permission
     * asked in selectImage.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {

        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            // An empty grant array means the dialog was dismissed without an answer, not that the
            // permission was denied.
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you
                // receive empty arrays.
                Toast.makeText(activity, "User interaction was cancelled.", Toast.LENGTH_SHORT).show()
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission was granted.
                activity?.let { getLocation(it) }
            } else {
                // Permission denied: offer a way to the app settings screen.
                Snackbar.make(
                        activity?.findViewById(android.R.id.content)
                                ?: throw TypeCastException("null cannot be cast to non-null type android.view.View"),
                        getString(R.string.permission_denied_explanation),
                        Snackbar.LENGTH_INDEFINITE
                )
                        .setAction(getString(R.string.settings)) {
                            // Build intent that displays the App settings screen.
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // The package URI makes the settings intent open this app's own
                            // details page.
                            val uri = Uri.fromParts(
                                    "package",
                                    "com.solbevo.tradopay", null
                            )
                            intent.data = uri
                            // A new-task flag is set on the intent before it starts.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                        .show()
            }
        } else if (requestCode == CAPTURE_REQUEST_CODE) {
            // After a granted camera permission, the whole chooser opens again, so the user must
            // tap "Take Photo" a second time.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                selectImage()
            } else {
                Toast.makeText(activity, "Permission has been denied",
                        Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Choices are matched by their label text. Renaming an entry in options without changing the
     * matching branch below silently disables that choice.
     */
    private fun selectImage() {
        val options =
                arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("Add Photo!")
        builder.setItems(
                options,
                DialogInterface.OnClickListener { dialog, item ->
                    if (options[item] == "Take Photo") {

                        val takePicture =
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // The picker opens when any one permission is held; the camera needs its own.
                        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            // The fragment's requestPermissions sends the result to
                            // onRequestPermissionsResult with code 220.
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAPTURE_REQUEST_CODE)
                        else startActivityForResult(
                                takePicture,
                                CAPTURE_CAMARA_CODE
                        )
                    } else if (options[item] == "Choose from Gallery") {
                        // Picks an image from the shared media store. Its URI comes back in
                        // onActivityResult under code 210.
                        val intent = Intent(
                                Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        )
                        startActivityForResult(
                                intent,
                                CAPTURE_GALLERY_CODE
                        )
                    } else if (options[item] == "Cancel") {
                        dialog.dismiss()
                    }
                }).show()
    }

    /**
     * Holds the image URI at each stage (saved camera shot, gallery pick, crop result),
     * overwritten each time.
     */
    private var fileUri: Uri? = null

    private val CAPTURE_CAMARA_CODE = 200
    private val CAPTURE_GALLERY_CODE = 210
    /**
     * Passed to requestPermissions both here and in openCamera.
     */
    private val CAPTURE_REQUEST_CODE = 220

    /**
     * Runs on every return to the screen, so coming back from settings with location still off
     * shows the dialog again. The dialog cannot be cancelled: Continue opens the location
     * settings, and Cancel leaves this screen.
     */
    override fun onResume() {
        super.onResume()
        if (!(activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                ) && !(activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                )
        ) {

            activity?.let { it ->
                AlertDialog.Builder(activity)
                        .setTitle("Enable Gps")
                        .setCancelable(false)
                        .setMessage("Please enable your phone's location")
                        .setPositiveButton("Continue") { dialog, which ->
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

                        }
                        .setNegativeButton("Cancel") { dialog, which ->
                            dialog.dismiss()
                            activity?.onBackPressed()
                        }
                        .create().also {
                            it.show()
                        }
            }
        }
    }

    /**
     * Permissions are requested only when none of the three is held. If any one is granted, the
     * chooser opens directly. For example, with storage allowed but the camera denied, the chooser
     * shows and "Take Photo" then asks for the camera alone.
     */
    private fun openCamera() {
        activity?.let {
            val hasWritePermission = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val hasCameraPermission = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
            )
            val hasReadPermission = ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            )

            if (hasWritePermission != PackageManager.PERMISSION_GRANTED && hasCameraPermission != PackageManager.PERMISSION_GRANTED && hasReadPermission != PackageManager.PERMISSION_GRANTED
            ) {
                // Both branches request the same three permissions with code 220. Only the order
                // of the permissions differs.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                it,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) && ActivityCompat.shouldShowRequestPermissionRationale(
                                it,
                                Manifest.permission.CAMERA
                        ) && ActivityCompat.shouldShowRequestPermissionRationale(
                                it,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                ) {
                    ActivityCompat.requestPermissions(
                            it, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                    ), CAPTURE_REQUEST_CODE
                    )
                } else {
                    ActivityCompat.requestPermissions(
                            it, arrayOf(
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                    ), CAPTURE_REQUEST_CODE
                    )


                }
            } else {
                selectImage()

            }
        }

    }

    /**
     * The image goes through a chain of steps. A camera thumbnail is saved to the gallery and
     * cropped. A gallery URI is cropped. The crop result is shown and base64-encoded into image.
     * Cancelled results fall through to super. A RESULT_OK with any other request code does
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CAPTURE_CAMARA_CODE) {

                // The "data" extra of an image-capture result is a small thumbnail bitmap, not a
                // full-size file.
                val thumbnail = data?.extras?.get("data") as Bitmap?
                fileUri = getImageUri(
                        activity,
                        thumbnail
                )
                startCropAction(activity, fileUri)


            } else if (requestCode == CAPTURE_GALLERY_CODE) {

                val imageUri = data?.data
                // The resolved path is only logged. The crop uses the content URI itself.
                println("Upload Image path : ${activity?.let {
                    getRealPath(
                            imageUri,
                            it
                    )
                }}")
                fileUri = imageUri
                startCropAction(activity, fileUri)
            } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
                val resultUri = UCrop.getOutput(data)
                fileUri = resultUri
                requireView().findViewById<ImageView>(R.id.imageView15).setImageURI(fileUri)
                // The cropped file is decoded again and encoded as base64. The on-screen image and
                // the string sent on submit come from the same fileUri.
                image = getBitmap64(MediaStore.Images.Media.getBitmap(activity?.contentResolver, fileUri))
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // The crop error is only printed, and the previous image is kept.
            if (data != null) {
                val cropError = UCrop.getError(data)
                cropError?.printStackTrace()
            }

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns without action when there is no context or no URI, for example when the thumbnail
     * could not be saved to the gallery.
     */
    private fun startCropAction(context: Context?, fileUri: Uri?) {
        if (context == null || fileUri == null) return
        val sourceUri: Uri = fileUri
        // The current millisecond time gives each crop its own file in the cache directory, so one
        // crop does not overwrite another.
        val destinationFile = File(context.cacheDir, "IMG_" + System.currentTimeMillis())

        val destinationUri = Uri.fromFile(destinationFile)
        // The cropped output is limited to 640 by 360 pixels before it is base64-encoded.
        startActivityForResult(UCrop.of(sourceUri, destinationUri)
                .withMaxResultSize(640, 360)
                .getIntent(context), UCrop.REQUEST_CROP)
    }

    /**
     * Turns a bitmap into a content URI by inserting it into the shared gallery. A null bitmap or
     * a failed insert gives null.
     */
    private fun getImageUri(inContext: Context?, inImage: Bitmap?): Uri? {
        val bytes = ByteArrayOutputStream()
        inImage?.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                bytes
        )
        // insertImage stores the bitmap in the shared gallery under the title "Title" and returns
        // its content URI as a string, or null when the insert fails.
        val path: String? =
                MediaStore.Images.Media.insertImage(
                        inContext?.contentResolver,
                        inImage,
                        "Title",
                        null
                )
        // A null path gives a null URI, and startCropAction then returns without cropping.
        return path?.let { Uri.parse(it) }
    }
}
