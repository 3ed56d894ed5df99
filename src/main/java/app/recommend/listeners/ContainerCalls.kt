// Names the clean page's containers use: the container's view, the app resources, and the junk
// container under the name its group click listener takes.
package app.recommend.listeners

import android.content.res.Resources
import android.view.View
import app.context.AppContext
import com.vellafen.module.viewContainer.BaseViewContainer

internal val BaseViewContainer<*>.contentView: View get() = view

internal fun AppContext.getResources2(): Resources = resources2

/** The junk container: its file groups toggle through its [CleanupContainer.onToggle]. */
typealias GroupSelectPanel = CleanupContainer

internal val BaseViewContainer<*>.containerView: View get() = view
