package app.lock.container

import ads.config.naming.ProviderConfig

/**
 * What the lock screen's feed page is built from ([app.lock.screen.ConfigMerger] merges it from the
 * launch count and the cached settings): the config it was made for, whether to preload and force
 * the page, the body to show and the child views attached under it, in order.
 */
class FragmentContainer {
    var body: ContainerBody? = null
    var config: ProviderConfig? = null
    var preload: Boolean = false
    var force: Boolean = false

    val children: MutableList<ContainerChild> = ArrayList()

    fun attach(child: ContainerChild) {
        children.add(child)
    }
}

/** The main part of a [FragmentContainer]. */
interface ContainerBody

/** A view attached under a [FragmentContainer]'s body. */
interface ContainerChild
