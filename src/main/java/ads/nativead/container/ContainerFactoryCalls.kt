// The container factory as the callers name it: ContainerFactory.createContainer(group) and its
// short forms.
package ads.nativead.container

import android.view.ViewGroup
import java.util.WeakHashMap

object ContainerFactory {
    private val containers = WeakHashMap<ViewGroup, ViewGroupContainer>()

    @JvmStatic
    fun createContainer(vg: ViewGroup): ViewGroupContainer = ads.nativead.container.createContainer(vg)

    @JvmStatic
    fun create(vg: ViewGroup): ViewGroupContainer = createContainer(vg)

    /** The container made for [vg] before, if it is still held, else a new one. */
    @JvmStatic
    fun getOrCreateContainer(vg: ViewGroup): ViewGroupContainer =
        containers.getOrPut(vg) { createContainer(vg) }
}
