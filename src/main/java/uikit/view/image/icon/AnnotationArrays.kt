package uikit.view.image.icon

import android.widget.ImageView

/** Sets a drawable resource as an image view's picture. */
object AnnotationArrays {
    fun setIcon(view: ImageView, resId: Int) = view.setImageResource(resId)
}
