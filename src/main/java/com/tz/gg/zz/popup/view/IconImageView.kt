/*
 * Shows the app's own launcher icon in a shapeable image view, or hides the view, depending on a
 * session value that is read once when the view is constructed.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.google.android.material.imageview.ShapeableImageView

import o00OOO0O.o0oooOo0.ooOOoO0_2

import app.config.fetch.SessionManager
import sdk.util.text.codec.bytes.ByteStringDecoder

class IconImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val jsonStr = SessionManager.lookupValue(ooOOoO0_2.oOOooo00(byteArrayOf(), 59))
        // The view stays visible only when the looked-up value is empty or equals the decoded
        // comparison string; any other value sets GONE and no icon is loaded.
        if (jsonStr.isEmpty() || jsonStr == ByteStringDecoder.decode(byteArrayOf(), 77)) {
            this.visibility = View.VISIBLE
            // If the icon lookup returns null, the view stays visible but no drawable is set here.
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            this.visibility = View.GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Reads this app's own ApplicationInfo by package name; any exception, such as
        // NameNotFoundException, is printed and turned into null.
        return try {
            val packageManager: PackageManager = context.packageManager
            val info = packageManager.getApplicationInfo(context.packageName, 0)
            info.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
