package app.ad.model.card

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.adapt.model.ActionCallback

/**
 * What a loaded native ad offers to a layout: its texts, media view, picture urls and logo,
 * filled by the ad layer and read by the native-ad renderers.
 */
class AdCard(
    /** Id of the ad request it came from. */
    val id: Int,
    val title: String,
    /** Main text under the title. */
    val description: String,
    /** The media view (video or picture) to put into the layout's media container. */
    val icon: View,
    /** 1 picture, 2 group picture, 3 video, 4 other. */
    val renderType: Int,
    val imageList: List<String>?,
    /** Text of the call-to-action button. */
    val landingUrl: String,
    /** Url of the small picture shown in the layout's image view. */
    val buttonText: String,
    /** The ad's logo bitmap, if it has one. */
    val image: Bitmap?
) {
    /** Size in px wanted by the placement, 0 when not given. */
    var width: Int = 0
    var height: Int = 0

    /** Registers the clickable views of the shown layout with the ad (parent, views). */
    @JvmField
    var containerViews: ActionCallback<in ViewGroup, in List<View>>? = null

    @JvmField
    var clickListener: View.OnClickListener? = null
}
