/*
 * Wraps a given view group as an AdContainer with no activity, and keeps only the last tag that
 * was set.
 */
package ads.nativead.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import ads.nativead.host.AdContainer

class ViewGroupContainer internal constructor(private val viewGroup: ViewGroup) : AdContainer {

    private var tag: Any? = null

    override val parent: ViewGroup?
        get() = viewGroup

    override val activity: Activity?
        get() = null

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun hasTag(tag: Any): Boolean = this.tag == tag

    override fun resetViews() {
        // Unlike ActivityContainer, reset keeps the children and makes each one visible again.
        for (i in 0 until viewGroup.childCount) {
            viewGroup.getChildAt(i).visibility = View.VISIBLE
        }
    }
}
