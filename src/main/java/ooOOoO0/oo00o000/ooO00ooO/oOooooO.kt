// com.bumptech.glide.Glide under its obfuscated name. ooOOoO0(view) gives the view's request manager;
// the manager and request builder carry the short member names the callers chain.
package ooOOoO0.oo00o000.ooO00ooO

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.target.ViewTarget

object oOooooO {
    @JvmStatic
    fun ooOOoO0(view: View): Manager = Manager(Glide.with(view))

    class Manager(val manager: RequestManager) {
        /** asBitmap() */
        fun oO0o0OOO(): Builder<Bitmap> = Builder(manager.asBitmap())

        /** load(model) */
        fun o00oOO(model: Any?): Builder<Drawable> = Builder(manager.load(model))
    }

    class Builder<T>(val builder: RequestBuilder<T>) {
        /** load(model) */
        fun o0O000O(model: Any?): Builder<T> = Builder(builder.load(model))

        /** apply(options) */
        fun o0oooOo0_2(options: BaseRequestOptions<*>): Builder<T> = Builder(builder.apply(options))

        /** thumbnail(sizeMultiplier) */
        @Suppress("DEPRECATION")
        fun ooOOO0o0(sizeMultiplier: Float): Builder<T> = Builder(builder.thumbnail(sizeMultiplier))

        /** centerCrop() */
        fun oOooooO(): Builder<T> = Builder(builder.centerCrop())

        /** placeholder(resourceId) */
        fun oo0O0o00(@DrawableRes resourceId: Int): Builder<T> = Builder(builder.placeholder(resourceId))

        /** error(resourceId) */
        fun o00oOO(@DrawableRes resourceId: Int): Builder<T> = Builder(builder.error(resourceId))

        /** into(view) */
        fun oooO00OO(view: ImageView): ViewTarget<ImageView, T> = builder.into(view)
    }
}
