/*
 * Holds the state for a native ad slot as an ApiViewModel: a state holder of key-value list
 * results, a type code, a label and an optional callback. On release it passes null to the screen
 * registry, but only when the type is 0.
 */
package app.ad.template.holder

import api.base.ApiViewModel
import app.adapt.model.ApiResult
import app.image.screen.ScreenRegistry
import app.news.impl.bootstrap.StringPoolInit
import app.news.manager.NewsCacheManager
import app.share.model.Callback2
import app.share.model.KeyValue
import runtime.XorCipher.StringDecoder
import runtime.state.ItemStateHolder

class NativeAdHolder(val initializer: StringPoolInit) : ApiViewModel() {
    val results = ItemStateHolder<ApiResult<List<KeyValue>>>()
    /**
     * Starts at -1 and only code in this class can change it, so release leaves the screen
     * registry alone until the type becomes 0.
     */
    var type = -1
        private set
    var label: String = ""
    var callback: Callback2? = null

    override fun release() {
        val currentType = type
        NewsCacheManager.getInstance()
        if (currentType == 0) {
            ScreenRegistry.getInstance().update(null)
        }
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }
    }
}
