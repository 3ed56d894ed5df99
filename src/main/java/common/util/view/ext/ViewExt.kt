package common.util.view.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows drawable [resId] in this image view, or hides the view (gone) when there is none (0). */
fun ImageView.gone(@DrawableRes resId: Int) {
    if (resId == 0) {
        visibility = android.view.View.GONE
    } else {
        visibility = android.view.View.VISIBLE
        setImageResource(resId)
    }
}
