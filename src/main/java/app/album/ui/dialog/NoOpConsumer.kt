package app.album.ui.dialog

import app.adapt.model.Callback2
import app.ad.model.card.AdResult

object NoOpConsumer : Callback2<AdResult> {
    override fun accept(value: AdResult) {
    }
}
