package com.caltara.adorepartner.utility

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

/**
 * The image that a gallery pick returned at [uri], or null when there is no uri or it can't be
 * read as an image. A large photo is decoded at a power-of-two reduction that keeps its longer
 * side at least [maxSide] pixels, which the forms then scale to fit maxSide, so it is never held
 * at full size.
 */
fun ContentResolver.readPickedImage(uri: Uri?, maxSide: Int = 800): Bitmap? {
    if (uri == null) return null
    return try {
        // This first pass reads only the size and allocates no pixels. An unreadable stream leaves
        // outWidth and outHeight at -1, the loop never runs, and the second decode returns null.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // Example: a 3000×2000 photo with maxSide 800 checks 3000/2 = 1500 (sample becomes 2),
        // then 3000/4 = 750 (stop). It decodes at 1500×1000.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        // A second stream is needed because the bounds pass used up the first. A null stream
        // yields null.
        openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
