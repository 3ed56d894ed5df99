/*
 * Hosts two native ad slots and a close button. Once the view exists, it loads one ad into
 * firstContainer and another into secondContainer. Their statuses go to StatusEventHandler and
 * FragmentStatusConsumer. Callers set the public fields before the view is created, since
 * onViewCreated reads them only once. Tapping close reports AdStatus.CLOSE and then finishes the
 * host activity.
 */
package app.flow.ui.fragment.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.nativead.view.SingleMediaNativeAdView
import app.adapt.model.Callback2
import ads.nativead.container.ContainerFactory
import app.ads.slot.AdSlot
import app.base.ui.fragment.BaseFragment
import app.feed.ui.databinding.UnlockRedPackPlusBinding
import app.permission.request.throttleClicks
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class UnlockRedPackFragment : BaseFragment() {

    /**
     * This is the placement for firstContainer. Changing it after onViewCreated does not reload
     * the ad.
     */
    @JvmField
    var placementId: String = ""

    @JvmField
    var secondPlacementId :String = ""

    /**
     * This receives AdStatus.CLOSE when the close view is tapped. The default does nothing.
     */
    @JvmField
    var closeStatusConsumer: Callback2<AdStatus> =  SinkStatusConsumer

    /**
     * FragmentStatusConsumer forwards every second-slot status here. The default ignores them.
     */
    @JvmField
    var defaultStatusConsumer: Callback2<AdStatus> =  DiscardStatusConsumer



    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
      return UnlockRedPackPlusBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdSlot.getInstance().loadAdWithSize(
            placementId,
            ContainerFactory.createContainer((binding as UnlockRedPackPlusBinding).firstContainer),
            viewLifecycleOwner,
            SingleMediaNativeAdView(),statusConsumer=StatusEventHandler(this))

        AdSlot.getInstance().loadAdWithSize(
            secondPlacementId,
           ContainerFactory.createContainer((binding as UnlockRedPackPlusBinding).secondContainer),
            viewLifecycleOwner,statusConsumer=FragmentStatusConsumer(this))

        (binding as UnlockRedPackPlusBinding).closeView.throttleClicks {
            // The close is reported before the activity is asked to finish.
            closeStatusConsumer.accept(AdStatus.CLOSE)
            finishActivity()
        }
    }

    object SinkStatusConsumer:Callback2<AdStatus> {
        override fun accept(status: AdStatus) {

        }

    }

    object DiscardStatusConsumer:Callback2<AdStatus> {
        override fun accept(status: AdStatus) {

        }

    }

    /**
     * activity is null once the fragment is detached, so the call then does nothing.
     */
    private fun UnlockRedPackFragment.finishActivity() {
        activity?.finish()
    }

    companion object


}
