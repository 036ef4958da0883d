/*
 * Top-level helpers for activities: an update prompt, toasts, a searchable pick-list dialog,
 * logout, a network check, and image encoding and path lookup. Most helpers take a nullable
 * Context or FragmentActivity, and several do nothing when it is null. messageShow is the shared
 * toast path, used by logOut and by noInternet. hasNetwork hands the result of InternetCheck to
 * the caller's Interfaces.Connection after any no-internet toast. showDialog builds a
 * DialogListAdapter around either the full or a filtered list, and reports the "All" choice
 * through ReturnAny.
 */
package com.solbevo.tradopay.helpers

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.solbevo.tradopay.R
import com.solbevo.tradopay.ui.Container
import com.solbevo.tradopay.volley.Interfaces
import com.solbevo.tradopay.volley.models.BrandsItem
import com.solbevo.tradopay.volley.models.CategoriesItem
import com.solbevo.tradopay.volley.models.SizesItem
import com.solbevo.tradopay.volley.models.StoreProductsItem
import com.solbevo.tradopay.volley.models.SubCategoriesItem

import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * Shows a dialog that cannot be cancelled by back or an outside touch, so UPDATE is its only
 * button and only way out. UPDATE opens the Play Store listing for this app's package name and
 * then finishes the activity.
 */
fun FragmentActivity?.updateApp() {
    this?.apply {
        // Filled in by also() before show(), so the click listener can dismiss the dialog it
        // belongs to.
        var alertDialog: AlertDialog? = null
        AlertDialog.Builder(this)
            .setTitle("New update available!")
            .setMessage("A new version is available to download. Downloading this update will get you the latest features, improvements and bug fixes.")
            .setCancelable(false)
            .setIcon(R.mipmap.ic_launcher)
            .setPositiveButton("UPDATE", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    startActivity(intent)
                    alertDialog?.dismiss()
                    finish()
                }
            }).create().also { alertDialog = it }.apply {
                setCanceledOnTouchOutside(false)
            }.show()
    }
}


/**
 * Null, empty or whitespace-only text shows no toast; for example, "  " is skipped.
 */
fun messageShow(context: Context?, string: String?) = context.run {
    if (!string.isNullOrBlank()) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Does nothing when the activity or the list is null. Item clicks are left to DialogListAdapter,
 * which receives the callback and this dialog.
 */
fun showDialog(activity: FragmentActivity?, list: List<Any>?, returnAny: ReturnAny, showAllText: Boolean) = activity.run {
    if (this != null && list != null) {

        Dialog(this).apply dialog@{
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.item_dialog_list)

            findViewById<RecyclerView>(R.id.recyclerView10)?.apply {
                adapter = DialogListAdapter(this@run, list, returnAny, this@dialog)
            }

            // The optional "All" row reports the plain string "All" instead of a list item, then
            // closes the dialog.
            if (showAllText) {
                findViewById<TextView>(R.id.textView91)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.textView91)?.setOnClickListener {
                    returnAny.returnAny("All")
                    this@dialog.dismiss()
                }
            } else {
                findViewById<TextView>(R.id.textView91)?.visibility = View.GONE
            }

            findViewById<TextInputEditText>(R.id.textInputEditText1)?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Filtering starts at the third character. "ab" restores the full list, while
                // "abc" keeps items whose name contains "abc", ignoring case. SizesItem is matched
                // on sizeName, and types not listed never match.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().length > 2) {
                        list?.let {
                            // An empty list leaves the current adapter as it is.
                            if (list.isNotEmpty()) {
                                val filtered = list.filter {
                                    when (it) {
                                        is CategoriesItem -> {
                                            it.name.toString().lowercase(Locale.ENGLISH).contains(s.toString().lowercase(Locale.ENGLISH))
                                        }
                                        is SubCategoriesItem -> {
                                            it.name.toString().lowercase(Locale.ENGLISH).contains(s.toString().lowercase(Locale.ENGLISH))
                                        }
                                        is SizesItem -> {
                                            it.sizeName.toString().lowercase(Locale.ENGLISH).contains(s.toString().lowercase(Locale.ENGLISH))
                                        }
                                        is BrandsItem -> {
                                            it.name.toString().lowercase(Locale.ENGLISH).contains(s.toString().lowercase(Locale.ENGLISH))
                                        }
                                        is StoreProductsItem -> {
                                            it.name.toString().lowercase(Locale.ENGLISH).contains(s.toString().lowercase(Locale.ENGLISH))
                                        }
                                        else -> {
                                            false
                                        }
                                    }
                                }
                                // A new adapter replaces the old one on each keystroke, so clicks
                                // come from the filtered items.
                                findViewById<RecyclerView>(R.id.recyclerView10)?.apply {
                                    adapter = DialogListAdapter(this@run, filtered, returnAny, this@dialog)
                                }
                            }
                        }
                    } else {
                        findViewById<RecyclerView>(R.id.recyclerView10)?.apply {
                            adapter = DialogListAdapter(this@run, list, returnAny, this@dialog)
                        }
                    }
                }
            })
            show()
        }
    }
}

/**
 * Clears every key in the DATA preferences, including the token, and finishes all activities in
 * this task's affinity. It then starts Container with NEW_TASK and CLEAR_TASK, so the back stack
 * holds nothing from before logout.
 */
fun logOut(activity: FragmentActivity?) = activity.run {
    this?.let {
        Pref.clearAll(it, Pref.getDATAFILE())
        messageShow(it, "Logout")
        ActivityCompat.finishAffinity(it)
        val intent = Intent(it, Container::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        it.startActivity(intent)
    }
}

// Checks connectivity without a context to show the no-internet message in
fun hasNetwork(observe: Interfaces.Connection) {
    hasNetwork(null, observe)
}

/**
 * The no-internet toast is shown before onFailure is called. With a null context the toast is
 * skipped, but the check and callbacks still run.
 */
fun hasNetwork(context: Context?, observe: Interfaces.Connection) = context.run {

    InternetCheck {
        if (it) {
            observe.onConnect()
        } else {
            noInternet()
            observe.onFailure()
        }
    }
}

fun Context?.noInternet() {
    this?.apply {
        messageShow(this, getString(R.string.no_internet))
    }
}


/**
 * Copies the bitmap into a mutable ARGB_8888 bitmap and compresses it as JPEG at quality 50. The
 * bytes are Base64 encoded with DEFAULT flags, which add line breaks. A null photo leaves the
 * stream empty, giving an empty string.
 */
fun getBitmap64(photo: Bitmap?): String {
    var bitmap64: String

    val bitmap = photo?.let { Bitmap.createBitmap(it).copy(Bitmap.Config.ARGB_8888, true) }

    val b_arr = ByteArrayOutputStream()

    bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, b_arr)

    try {

        // Requests a garbage collection before the Base64 copy of the byte array is allocated.
        System.gc()
        bitmap64 = Base64.encodeToString(b_arr.toByteArray(), Base64.DEFAULT)

    } catch (e: OutOfMemoryError) {
        // Retries at quality 10 when encoding runs out of memory, in place of the first encoding.
        b_arr.reset()
        bitmap?.compress(Bitmap.CompressFormat.JPEG, 10, b_arr)
        bitmap64 = Base64.encodeToString(b_arr.toByteArray(), Base64.DEFAULT)
    } catch (e: Exception) {
        // Any other exception returns an empty string.
        bitmap64 = ""
    }

    return bitmap64
}

/**
 * Looks up the MediaStore DATA column for the given Uri and returns the first row's value.
 */
fun getRealPath(selectedImage: Uri?, activity: FragmentActivity?): String? {
    val filePath: String?
    val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
    val cursor = activity?.contentResolver?.query(selectedImage!!, filePathColumn, null, null, null)
    // The cursor must be moved onto a row before getString can read from it.
    val hasRow = cursor?.moveToFirst() == true
    val columnIndex = cursor?.getColumnIndex(filePathColumn[0])
    // Stays null when there is no activity, no cursor, no row, or the column is absent.
    filePath = columnIndex?.takeIf { hasRow && it >= 0 }?.let { cursor.getString(it) }
    // Closed after the value has been read into filePath.
    cursor?.close()

    return filePath
}
