/*
 * Labels the report button with the name of the first recommended id and, on click, starts that id
 * through ScenesManager. It reads from the activity-scoped ScenesViewModel shared with the other
 * landing fragments.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.scenes.R
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.ui.binding.CleanHeaderBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class LandingReportFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.scenes_fragment_landing_content_report

    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        // A null recommendIds leaves the id null; an empty one makes get(0) throw.
        val recommendId = (mModel as ScenesViewModel).getSceneItem().recommendIds?.get(0)
        val showText = recommendId?.let {
            (mModel as ScenesViewModel).getSceneItem().getNameById(it)
        }
        (mBinding as CleanHeaderBinding).reportButton.apply {
            // With a null id the button gets null text and clicks do nothing.
            text = showText
            setOnClickListener {
                recommendId?.let {
                    // For id 19 the key-value store is cleared before the scene is started.
                    if (it == 19) {
                        KvStore.clearAll()
                    }
                }

                recommendId?.let {
                    ScenesManager.get().apply {
                        start(requireContext(), it)
                    }
                }
            }
        }
    }

    override fun initData() {

    }

}
