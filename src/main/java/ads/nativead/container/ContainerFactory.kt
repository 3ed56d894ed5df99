/*
 * Builds a ViewGroupContainer, whose constructor is internal to this module.
 */
package ads.nativead.container

import android.view.ViewGroup

fun createContainer(vg: ViewGroup): ViewGroupContainer = ViewGroupContainer(vg)
