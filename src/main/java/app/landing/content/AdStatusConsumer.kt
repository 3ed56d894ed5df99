/*
 * Accepts any value and casts it to AdStatus, throwing ClassCastException otherwise.
 */
package app.landing.content

import app.adapt.model.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        val status = t as AdStatus

    }

}
