package app.ad.popup

import ads.function.ValueConsumer
import app.ad.model.card.AdResult
import core.AdSettingsHolder
import app.kots.KotsHost

/** Consumer for ad states: reports on one state, disables the hosting activity's feature on another. */
class StateConsumer<T : Any>(@JvmField val fragment: EmptyScreenFragment) : ValueConsumer<AdResult<T>> {

    override fun accept(value: AdResult<T>) {
        when (value.status.ordinal) {
            3 -> {
                val settings = AdSettingsHolder
                // Decode the embedded string in place
                val bs = byteArrayOf()
                for (i in 18 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 244).toByte()
                settings.report(String(bs, Charsets.UTF_8))
            }
            4 -> (fragment.activity as? KotsHost)?.setKotsEnabled(false)
        }
    }
}
