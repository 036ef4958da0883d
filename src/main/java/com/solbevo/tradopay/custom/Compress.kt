/*
 * Shrinks an image into a JPEG under the app's cache. The file's bounds are read first to pick a
 * power-of-two sample size, then the image is decoded at that size, encoded at quality 80 and
 * written to a new file, which is returned.
 */
package com.solbevo.tradopay.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Compress {
    val SDF = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())

    @Throws(IOException::class)
    fun getCompressed(context: Context?, path: String, width: Int, height: Int): File {
        if (context == null) throw NullPointerException("Context must not be null.")

        //getting the cache dir
        val cacheDir = context.externalCacheDir?:context.cacheDir
        val cacheDirPath = cacheDir.absolutePath + "/ImageCompressor"

        val f =File(cacheDirPath)
        if (!f.exists()) f.mkdirs()
        // decodeFile yields null when the path is not a decodable image, and that is turned into
        // an IOException so callers handle one failure type.
        val bmp: Bitmap = decodeImageFromFiles(path, width, height) ?: throw IOException("Not an image: $path")
        // The time stamp starts the name; the rest keeps images of the same second apart.
        val imageFile =File.createTempFile(SDF.format(Date()), ".jpg", f)
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        FileOutputStream(imageFile).use { fos ->
            fos.write(baos.toByteArray())
            fos.flush()
        }
        return imageFile
    }

    fun decodeImageFromFiles(path: String, width: Int, height: Int): Bitmap? {
        val scaleOptions = BitmapFactory.Options()
        // With inJustDecodeBounds set, decodeFile allocates no pixels and only fills outWidth and
        // outHeight.
        scaleOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, scaleOptions)
        // largest power-of-two sample size that keeps the image at least width x height
        var scale = 1
        // For a 4000x3000 file and a 300x300 target, scale goes 1, 2, 4, 8 and stops because
        // 4000/8/2 = 250 is below 300, so the image decodes at 500x375.
        while (scaleOptions.outWidth / scale / 2 >= width
            && scaleOptions.outHeight / scale / 2 >= height
        ) {
            scale *= 2
        }
        val outOptions = BitmapFactory.Options()
        outOptions.inSampleSize = scale
        return BitmapFactory.decodeFile(path, outOptions)
    }
}
