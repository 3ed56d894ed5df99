/*
 * Handles ad results for the fragment's second slot: it logs each result, forwards its status to
 * the fragment's defaultStatusConsumer, and sets the second container's background to
 * ColorIds.OpenColorWhite for one status.
 */
package app.flow.ui.fragment.host

import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.adapt.model.Callback2
import app.common.text.StringDecoder
import app.feed.ui.ColorIds
import app.feed.ui.databinding.UnlockRedPackPlusBinding
import app.lock.screen.ResourceLookup

class FragmentStatusConsumer(private val fragment: UnlockRedPackFragment):Callback2<AdResult<AdRequest>> {

    override fun accept(result: AdResult<AdRequest>) {
        ResourceLookup.getInstance().log(StringDecoder.decode(byteArrayOf(), 145) + result)
        fragment.defaultStatusConsumer.accept(result.status)
        // This matches on the enum ordinal, so reordering AdStatus changes which status recolours
        // the container.
        when(result.status.ordinal){
            3 ->{
                (fragment.binding as UnlockRedPackPlusBinding).secondContainer.setBackgroundResource(
                    ColorIds.OpenColorWhite)
            }
            else -> {}
        }
    }
}
