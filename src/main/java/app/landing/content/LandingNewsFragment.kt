/*
 * Hosts a child screen fragment inside the news layout and sends an analytics event once that
 * child is shown. Its view model is the activity-scoped ScenesViewModel, so it shares scene state
 * with the other landing fragments of the same activity.
 */
package app.landing.content

import androidx.lifecycle.ViewModelProvider
import app.cache.debug.EventDispatcher
import app.image.screen.ScreenFragment
import app.scenes.R
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.storage2.FragmentTransactionHelper
import app.text.StringDecoder
import app.ui.base.page.BaseFragment
import app.ui.base.BaseViewModel
import base.text.XorCipher

class LandingNewsFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.scenes_fragment_landing_content_news

    /**
     * Scoped to the activity, so fragments in that activity asking for ScenesViewModel this way
     * get the same instance.
     */
    override fun getViewModel(): BaseViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        // If createFragment returns null, nothing is shown and no event is sent.
        ScreenFragment.getInstance().createFragment(0, StringDecoder.decode(byteArrayOf(), 15))?.apply {
            FragmentTransactionHelper.showFragment(
                this@LandingNewsFragment.childFragmentManager,
                this,
                R.id.landing_content_news,
                XorCipher.decode(byteArrayOf(), 167)
            )

            // The event pairs the current scene title with fixed keys and values.
            with((mModel as ScenesViewModel).getSceneItem().getInfo()) {
                val params = HashMap<String, String>()

                params[XorCipher.decode(byteArrayOf(), 136)] = XorCipher.decode(byteArrayOf(), 119)
                params[StringDecoder.decode(byteArrayOf(), 219)] = sceneTitle
                params[StringDecoder.decode(byteArrayOf(), 167)] = StringDecoder.decode(byteArrayOf(), 127)

                EventDispatcher.dispatchEvent(StringDecoder.decode(byteArrayOf(), 178), params)
            }
        }

    }

    override fun initData() {

    }

}
