/*
 * Shows a scene landing screen whose style is picked at random, at construction, from the styles
 * currently enabled, and reports a landing event when the user leaves. The style is fixed in init,
 * then initView hands it to the scene item for both the landing and the content container. Leaving
 * by the back button or by the toolbar's navigation icon runs the same sequence: report the event,
 * route elsewhere, then finish the activity.
 */
package app.scenes.landing.news

import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import shadow.cipher.XorCipher
import app.base.lib.ui.util.bar.StatusBarUtils
import app.router.core.api.launcher.Router
import app.sdk.core.common.AdPosManager
import app.cache.debug.EventDispatcher
import app.ui.base.BaseFragment
import app.scenes.lib.LayoutIds
import app.ui.binding.AppBarBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.util.text.codec.bytes.ByteStringDecoder

class NewsLandingFragment : BaseFragment<AppBarBinding, ScenesViewModel>() {

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 215)
        }

        /**
         * Builds the event's arguments from the fragment's model: the scene item supplies the
         * shown names and the code, and its info supplies the title.
         */
        fun reportLandingEvent(
            fragment: NewsLandingFragment
        ) {
            val item = fragment.mModel.getSceneItem()
            val info = item.getInfo()
            val args = HashMap<String, String>()

            // Joins the names of all shown items, each followed by '+'
            var names = ""
            for (id in item.shownIds) {
                names = names + item.getNameById(id) + "+"

            }

            // Code 201 adds the joined names, for example "Tips+Tools+" for two shown items, or an
            // empty value when none are shown; 202 adds a fixed value instead; any other code adds
            // neither.
            when (item.code) {
                201 -> {
                    args[ByteStringDecoder.decode(byteArrayOf(), 242)] = names
                }
                202 -> {
                    args[XorCipher.decode(byteArrayOf(), 193)] = ByteStringDecoder.decode(byteArrayOf(), 174)
                }
            }

            args[XorCipher.decode(byteArrayOf(), 239)] = info.sceneTitle
            args[ByteStringDecoder.decode(byteArrayOf(), 184)] = ByteStringDecoder.decode(byteArrayOf(), 246)
            EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 115), args)
        }
    }

    private val landingStyle: ScenesLandingStyle

    /**
     * Each enabled style goes into the list, so with speed and news enabled each has a one-in-two
     * chance; with none enabled the style falls back to DEFAULT.
     */
    init {
        val available = ArrayList<ScenesLandingStyle>()
        if (ScenesManager.getInstance().isSpeedEnabled()) {
            available.add(ScenesLandingStyle.SPEED)
        }
        if (ScenesManager.getInstance().isCleanEnabled()) {
            available.add(ScenesLandingStyle.CLEAN)
        }
        if (!AdPosManager.isNewsAdsEmpty()) {
            available.add(ScenesLandingStyle.NEWS)
        }
        landingStyle = available.randomOrNull(Random.Default) ?: ScenesLandingStyle.DEFAULT
    }

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_news
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoping the provider to the activity gives this fragment the same model instance as
        // anything else using that activity's provider.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initView() {
        // An enabled callback replaces the default back handling, so back only reports, routes and
        // finishes.
        activity?.onBackPressedDispatcher?.addCallback {
            reportLandingEvent(this@NewsLandingFragment)
            Router.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 55)).navigation()
            requireActivity().finish()
        }

        val statusBarId = StatusBarUtils.getStatusBarColorRes(requireContext())
        mBinding.toolbarLayout.statusBarView.setBackgroundResource(statusBarId)

        mBinding.toolbarLayout.toolbar.title = mModel.getTaskState().title

        mBinding.toolbarLayout.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                reportLandingEvent(this@NewsLandingFragment)
                Router.getInstance().build(XorCipher.decode(byteArrayOf(), 154)).navigation()

                requireActivity()!!.finish()

            }

        })
        // Both calls receive the same landingStyle, so the landing and content views agree on one
        // style for this fragment's life.
        mModel.getSceneItem().showLanding(requireActivity(), mBinding.landingContainer, landingStyle)
        mModel.getSceneItem().showFragment(requireActivity(), mBinding.contentContainer, landingStyle)
    }

    override fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
