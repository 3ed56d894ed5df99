package media.image.view.ext

import android.widget.ImageView
import androidx.annotation.DrawableRes

/** Shows the drawable resource [resId] in this view. */
fun ImageView.loadImage(@DrawableRes resId: Int) = setImageResource(resId)
