/*
 * Reacts to ad status updates for a scene step. One status hides the host's feed holder view, and
 * two others resume the suspended caller with true. All remaining statuses, and null, are ignored.
 */
package app.ads.polling

import android.view.View
import app.adapt.model.Callback2
import app.feed.ui.holder.FeedHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusHandler<T>(
    private val outer: SceneAdStep,
    private val continuation: Continuation<Boolean>,
) : Callback2<Any?> {


    override fun accept(item: Any?) {
        val status = item as AdStatus?
        when (status?.ordinal) {
            3 -> {
                // The host's binding must be a FeedHolder, or this cast throws.
                val holderView = (outer.host.binding() as FeedHolder).holderView
                holderView.visibility = View.GONE
            }

            // The continuation is resumed each time either status arrives.
            6, 7 -> {
                continuation.resume(true)
            }

            else -> {}
        }
    }
}
