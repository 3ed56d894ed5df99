// com.bumptech.glide.request.RequestOptions under its obfuscated name: oOO00 adds a transformation,
// O000OO0O sets the override size.
package ooOOoO0.oo00o000.ooO00ooO.O000OO0O

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

class ooOOoO0_2 : RequestOptions() {
    fun oOO00(transformation: Transformation<Bitmap>, isRequired: Boolean): ooOOoO0_2 = apply {
        if (isRequired) transform(transformation) else optionalTransform(transformation)
    }

    fun O000OO0O(width: Int, height: Int): ooOOoO0_2 = apply { override(width, height) }
}
