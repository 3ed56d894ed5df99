package app.feed.ui.holder

import android.view.View

/** A page binding with a holder view: the place a scene's ad shows in (hidden once the ad is shown). */
interface FeedHolder {
    val holderView: View
}
