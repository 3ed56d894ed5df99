/*
 * Shows the title and subtitle of the current task in a header layout. The model comes from the
 * activity's ViewModelProvider, so this header reads the same ScenesViewModel instance as other
 * fragments of that activity.
 */
package app.scenes.landing.header.report

import androidx.lifecycle.ViewModelProvider
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import app.feature.scenes.R
import app.ui.binding.TaskItemBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory

/**
 * 清理类的顶部
 */
class LandingHeaderCleanFragment : BaseFragment() {

    override fun getLayoutId(): Int
        = R.layout.scenes_fragment_landing_header_clean


    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(), ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    /**
     * Both casts require the base class to supply a TaskItemBinding and a ScenesViewModel.
     */
    override fun initView() {
        (mBinding as TaskItemBinding).subtitleText.text = (mModel as ScenesViewModel).taskState.subtitle
        (mBinding as TaskItemBinding).titleText.text = (mModel as ScenesViewModel).taskState.title
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
