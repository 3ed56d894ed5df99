/*
 * Hosts a container layout that it makes visible, and reads a tab number and a channel string from
 * its arguments. It observes the entries of ScreenRegistry with a FragmentSwitchObserver that
 * receives this fragment. When its view is destroyed it removes the fragment held in
 * contentFragment and clears that field. Its view model comes from the activity scope.
 */
package app.news.feed

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import api.base.ApiViewModel
import api.base.ui.BaseVmFragment
import app.modules.common.config.LoggerHolder
import app.image.screen.ScreenRegistry
import app.news.impl.LayoutIds
import app.modules.feature.news.databinding.SceneConfig
import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.oo00OO0o.oOo000oo.ooO00ooO

class NewsFragment : BaseVmFragment<ViewDataBinding, ApiViewModel>() {
    /**
     * Falls back to 0 when arguments are missing or lack the key.
     */
    @JvmField
    var tabType: Int = 0
    /**
     * Kept so removeChildFragment can detach it. It is reset to null whether or not a removal ran.
     */
    @JvmField
    var contentFragment: Fragment? = null
    @JvmField
    var channelName: String = ""

    override fun getLayoutId(): Int {
        return LayoutIds.news_fragment_container
    }

    override fun initData() {
        // Both the safe call and the elvis give 0, so a fragment created without arguments still
        // gets tab 0.
        tabType = arguments?.getInt(ooOOoO0_2.oOOooo00(byteArrayOf(), 97), 0) ?: 0
        channelName = arguments?.getString(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 0), "") ?: ""
    }

    override fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even while the
        // fragment itself lives on.
        ScreenRegistry.getInstance().entries.observe(viewLifecycleOwner, FragmentSwitchObserver(this))
    }

    override fun initView() {
        (binding as SceneConfig).container.visibility = View.VISIBLE
    }

    override fun createViewModel(): ApiViewModel {
        // Uses the activity's ViewModelProvider, so every fragment in the same activity that asks
        // for NewsFragmentViewModel gets one shared instance.
        return ViewModelProvider(requireActivity()).get(NewsFragmentViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on each view teardown, so contentFragment is already cleared before a new view is
        // created.
        removeChildFragment()
    }

    fun removeChildFragment() {
        contentFragment?.let { fragment ->
            val childFragmentManager = childFragmentManager
            LoggerHolder.LOGGER.info(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 235),
                ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 61) + fragment
            )
            val transaction = ooO00ooO(childFragmentManager)
            // The transaction is only applied when the child fragment is still attached
            if (fragment.isAdded) {
                transaction.oo00o000(fragment)
                transaction.oO0o0OOO()
            }
        }
        // Cleared even when the fragment was not added, so a repeated call does nothing.
        contentFragment = null
    }

    companion object {
        /**
         * Runs once, when the class is first initialized; the return values are discarded.
         */
        init {
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 165)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 149)
            ooOOoO0_2.oOOooo00(byteArrayOf(), 17)
        }
    }
}
