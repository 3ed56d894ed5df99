/*
 * Image view that asks ImageLoader for its URL once per URL, at the first layout after the URL
 * changes, and sizes the request from its laid-out bounds. setImageUrl clears the flag and
 * requests layout, which triggers the next load.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources

import androidx.appcompat.widget.AppCompatImageView

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.math.max

import app.image.loader.ImageLoader

internal class AdImageView(context: Context) : AppCompatImageView(context, null, 0) {

    private var imageUrl: String = ""
    var loadRequested = AtomicBoolean(false)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = right - left
        val h = bottom - top
        if (imageUrl.isNotEmpty()) {
            // compareAndSet lets only one layout pass per URL start a load.
            if (loadRequested.compareAndSet(false, true)) {
                // Falls back to 360 by 640 dp only when both sides are zero. Otherwise a square of
                // the larger side is requested, so 300 by 200 asks for 300 by 300.
                if (w <= 0 && h <= 0) {
                    val dw = (360 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    val dh = (640 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    ImageLoader.instance.load(this, imageUrl, 0, dw, dh)
                } else {
                    val size = max(w, h)
                    ImageLoader.instance.load(this, imageUrl, 0, size, size)
                }
            }
        }
    }

    fun setImageUrl(url: String) {
        if (url != imageUrl) {
            this.imageUrl = url
            this.loadRequested.set(false)
            requestLayout()
        }
    }
}
