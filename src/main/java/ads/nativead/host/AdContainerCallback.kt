package ads.nativead.host

import ads.nativead.render.NativeAdRenderer

interface AdContainerCallback {

    /**
     * Offer a [container] together with the [renderer] to build its view.
     */
    fun offer(container: AdContainer?, renderer: NativeAdRenderer?): Boolean

    fun close()
}
