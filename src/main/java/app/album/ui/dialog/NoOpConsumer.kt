/*
 * Discards every ad result it receives; as an object, it has one shared instance.
 */
package app.album.ui.dialog

import app.adapt.model.Callback2
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest

object NoOpConsumer : Callback2<AdResult<AdRequest>> {
    override fun accept(value: AdResult<AdRequest>) {
    }
}
