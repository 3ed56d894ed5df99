package ads.nativead.host

import android.app.Activity
import android.view.ViewGroup

interface AdContainer {

    /**
     * Get parent view group.
     */
    val parent: ViewGroup?

    /**
     * Get related activity.
     */
    val activity: Activity?

    /**
     * Set ad tag to container.
     *
     * @param tag of current fetching.
     */
    fun setTag(tag: Any)

    /**
     * Check whether [tag] equals the tag set last.
     *
     * @param tag of current ad fetching.
     */
    fun hasTag(tag: Any): Boolean

    /**
     * Reset the views of the container.
     */
    fun resetViews()
}
