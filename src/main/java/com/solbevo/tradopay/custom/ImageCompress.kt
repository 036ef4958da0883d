/*
 * Runnable that compresses one or more image paths with Compress.getCompressed to a target size,
 * 300x300 unless given, and reports back through a listener. run does blocking file I/O on
 * whatever thread calls it. The handler bound to the main looper moves only the listener callback
 * onto the UI thread.
 */
package com.solbevo.tradopay.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.solbevo.tradopay.volley.Interfaces
import java.io.File
import java.io.IOException

class ImageCompress : Runnable {
    private var mContext: Context? = null
    private var mIImageCompressTaskListener: Interfaces.FileTaskListener? = null

    private var originalPaths: ArrayList<String> = ArrayList()

    private val mHandler = Handler(Looper.getMainLooper())
    private val result = ArrayList<File>()

    private var width = 300

    private var height = 300

    constructor(context: Context, path: String, compressTaskListener: Interfaces.FileTaskListener) {
        originalPaths.add(path)
        mContext = context
        mIImageCompressTaskListener = compressTaskListener
        width = 300
        height = 300
    }

    constructor(context: Context, path: String, compressTaskListener: Interfaces.FileTaskListener, width: Int, height: Int) {
        originalPaths.add(path)
        mContext = context
        mIImageCompressTaskListener = compressTaskListener
        this.width = width
        this.height = height
    }

    constructor(context: Context, paths: List<String>, compressTaskListener: Interfaces.FileTaskListener) {
        originalPaths = ArrayList(paths)
        mContext = context
        mIImageCompressTaskListener = compressTaskListener
        width = 300
        height = 300
    }

    override fun run() {
        try {
            // The first IOException ends the loop, so onError fires instead of onComplete and
            // later paths are not processed.
            for (path in originalPaths) {
                val file = Compress.getCompressed(mContext, path, width, height)
                result.add(file)
            }
            mHandler.post { mIImageCompressTaskListener?.onComplete(result) }
        } catch (e: IOException) {
            mHandler.post { mIImageCompressTaskListener?.onError(e) }
        }
    }
}
