package app.scenes.landing.header.report

import app.adapt.model.Callback2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Accepts ad status updates without acting on them.
 */
object AdStatusConsumer : Callback2<AdStatus> {
    override fun accept(t: AdStatus?) {
    }

}
