/*
 * Shows the header of the network check screen. It takes the NetworkCheckViewModel scoped to the
 * hosting activity and rewrites countText with the size of scanResults each time that list
 * changes. It also turns linkText into an underlined link whose click navigates through
 * RouteNavigator, with a PutScanResultsAction bound to this fragment.
 */
package app.landing.networkcheck.header

import android.graphics.Paint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.LayoutIds
import app.permission.request.RouteNavigator
import app.permission.request.clicks
import app.ui.base.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.binding.NetworkCheckBinding
import o00OOO0O.o0oooOo0.ooOOoO0_2
import support.decode.StringDecoder
import support.text.StringBuilderDecoder

class NetworkCheckHeaderFragment : BaseFragment<NetworkCheckBinding, BaseViewModel>() {
    companion object {
        /**
         * Count shown when scanResults holds null.
         */
        const val INITIAL_INDEX = 0
    }
    override fun getViewModel(): BaseViewModel {
        // Keyed to the activity, so every fragment of the same activity gets the same instance;
        // initObserver casts mModel to NetworkCheckViewModel and relies on this type.
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory()).get(NetworkCheckViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_header_network_check
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as NetworkCheckViewModel).scanResults.observe(viewLifecycleOwner, Observer {
            val countText = (mBinding as NetworkCheckBinding).countText
            // A null list shows 0; a list of 3 results puts 3 between the two decoded pieces of
            // text.
            countText.setText(StringBuilderDecoder.newBuilder(byteArrayOf(), 89, countText).append(ooOOoO0_2.oOOooo00(byteArrayOf(), 217)).append(it?.size?: INITIAL_INDEX.toInt()).append(
                StringDecoder.decode(byteArrayOf(),52)
            ).toString())
        })
    }

    override fun initView() {
        (mBinding as NetworkCheckBinding).linkText.text = StringDecoder.decode(byteArrayOf(),12)
        (mBinding as NetworkCheckBinding).linkText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        (mBinding as NetworkCheckBinding).linkText.clicks(OpenLinkAction())
    }

    /**
     * Inner so it can reach requireContext and hand the outer fragment to PutScanResultsAction.
     */
    private inner class OpenLinkAction: Function1<View, Unit>{
        override fun invoke(it: View) {
            RouteNavigator.navigateWithParamCallback(requireContext(), ooOOoO0_2.oOOooo00(byteArrayOf(), 166), ooOOoO0_2.oOOooo00(byteArrayOf(), 208),
                PutScanResultsAction(this@NetworkCheckHeaderFragment)
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
