/*
 * Adapts an activity's content area to AdContainer. The parent is looked up on every access, and
 * one remembered tag lets callers check whether a result belongs to the latest fetch.
 */
package ads.nativead.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.nativead.host.AdContainer

class ActivityContainer(override val activity: Activity) : AdContainer {

    private var tag: Any? = null

    override val parent: ViewGroup?
        get() {
            val view = activity.findViewById<View>(android.R.id.content) ?: return null

            return when (view) {
                is ViewGroup -> view
                else -> null
            }
        }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun hasTag(tag: Any): Boolean = this.tag == tag

    override fun resetViews() {
        // Clears the whole content area, not just the ad views.
        parent?.removeAllViews()
    }
}
