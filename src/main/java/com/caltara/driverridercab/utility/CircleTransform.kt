package com.caltara.driverridercab.utility

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the image to its centred square and draws it as a circle.
 */
class CircleTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // Example: a 300×200 source gives size 200 with x 50 and y 0, which crops the middle
        // 200×200. The radius is 100.
        val size = minOf(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        // The source may report no config; ARGB_8888 keeps an alpha channel for the transparent
        // corners outside the circle.
        val config = source.config ?: Bitmap.Config.ARGB_8888

        // createBitmap can hand back the source itself when the crop covers all of it, which is
        // why the recycle below is guarded.
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared != source) {
            source.recycle()
        }

        val bitmap = Bitmap.createBitmap(size, size, config)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true

        val radius = size / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        // Drawing is done, so the square is freed. When it is the source itself, this is also the
        // source's recycle that Picasso expects.
        squared.recycle()
        return bitmap
    }

    /**
     * Picasso caches results by this key, so any change to the output must also change the key.
     */
    override fun key(): String = "circle"
}
