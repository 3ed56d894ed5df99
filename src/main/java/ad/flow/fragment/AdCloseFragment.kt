/*
 * Shows an unlock page that loads an ad into its layout container for a placement and closes its
 * host activity on some ad results or on a close click. newInstance stores the placement in both
 * the arguments and a field and sets the status callback. onCreateView wires the close button.
 * onViewCreated then starts the ad load, and every result status goes to closeCallback before the
 * page decides whether to close. Both ways of closing go through closeFragment.
 */
package ad.flow.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import ads.nativead.container.ContainerFactory
import app.ad.model.card.AdResult
import app.ad.nativead.view.SingleMediaNativeAdView
import app.base.kit.ui.view.page.BaseActivity
import app.base.kit.ui.view.page.BaseFragment
import app.feed.ui.LayoutIds
import app.feed.ui.news.screens.databinding.UnlockTemp1Binding as UnlockLayoutBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdCloseFragment : BaseFragment() {
    var placement: String = ""
    var closeCallback: Callback2<AdStatus> = Callback2 { }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<UnlockLayoutBinding>(
            inflater,
            LayoutIds.ul__layout_unlock_temp1,
            container, false
        )
        // The listener reports CLOSE to closeCallback before closing, so the callback hears about
        // a user close too.
        binding.closeView.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments win when present. Otherwise the field keeps the value set by newInstance, or
        // the empty default.
        arguments?.getString(ARG_PLACEMENT)?.let { placement = it }
        // The result lambda forwards every status to closeCallback first, including statuses that
        // then close the page.
        AdSlot.getInstance().loadAdWithSize(
            placement,
            ContainerFactory.createContainer(
                (binding as UnlockLayoutBinding).container
            ),
            viewLifecycleOwner, SingleMediaNativeAdView()
        ) { item: AdResult<*> ->
            closeCallback.accept(item.status)
            val status: AdStatus = item.status
            // the page closes on AdStatus ordinals 4, 6 and 7
            when (status.ordinal) {
                // Any other ordinal, such as 5, falls to the else branch and leaves the page open.
                6, 7 -> closeFragment(this)
                4 -> closeFragment(this)
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val ARG_PLACEMENT = "placement"

        init {
            decodeString(byteArrayOf(), 103)
        }

        /// ad slot placeName
        fun newInstance(
            placement: String,
            closeCallback: Callback2<AdStatus>
        ): AdCloseFragment {
            val args = Bundle()
            args.putString(ARG_PLACEMENT, placement)
            val fragment = AdCloseFragment()
            fragment.setArguments(args)
            fragment.placement = placement
            fragment.closeCallback = closeCallback
            return fragment
        }

        /**
         * A BaseActivity host closes through its own closeActivity, and any other host is finished
         * directly. When the fragment has no activity, neither branch acts.
         */
        @JvmStatic
        fun closeFragment(fragment: AdCloseFragment) {
            val activity: android.app.Activity? = fragment.getActivity()
            if (activity is BaseActivity) {
                (activity as BaseActivity).closeActivity()
            }
            if (activity !is BaseActivity) {
                fragment.activity?.finish()
            }
        }
    }
}
