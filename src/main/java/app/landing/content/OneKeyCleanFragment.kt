/*
 * Shows a landing screen that plays a two-part Lottie animation, fills summary, label,
 * recommendation and description text from the activity-scoped ScenesViewModel, and launches the
 * recommended scene when the recommendation is tapped. setupViews hides summary and label and
 * starts frames 0 to 30; LandingAnimatorListener then reveals them and switches to frames 30 to
 * 268. An effect view from the lazily created GuideView is placed next to tvRecommend once that
 * view has been laid out, and is removed again in onDestroyView. The description is chosen by the
 * first recommend id and styled with the private span helpers.
 */
package app.landing.content

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ad.nativead.adapter.NativeAdAdapter
import app.ad.nativead.model.NativeAdRequest
import app.base.core.di.dagger.holder.AppComponentHolder
import app.feature.scenes.LayoutIds
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.guide.GuideView
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.support.codec.strings.impl.StringDecoder
import app.support.text.helper.StringBuilderDecoder
import app.ui.base.BaseFragment
import app.ui.binding.RedPacketDialogBinding
import app.widget.list.NetworkCheckViewModel
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o00OOO0O.o0oooOo0.ooOOoO0_2

class OneKeyCleanFragment : BaseFragment<RedPacketDialogBinding, ScenesViewModel>() {
    private val viewModelLazy = lazy {
        val vm = NetworkCheckViewModel()
        vm.found(NativeAdRequest::class, NativeAdAdapter(requireActivity(), AdStatusConsumer))
        vm
    }

    /**
     * Holds the GuideView that places and removes the effect view. It is created on first use, so
     * onDestroyView creates one if setupViews never reached it.
     */
    private val helperLazy = lazy(CleanViewModelFactory)

    /**
     * The effect view currently placed beside tvRecommend, or null. Each placement removes the
     * previous one first, so this field tracks at most one view.
     */
    private var effectView: View? = null

    override fun getLayoutId(): Int = LayoutIds.scenes_fragment_landing_content_one_key_clean

    /**
     * Uses the activity as the owner, so this fragment gets the same ScenesViewModel instance that
     * the host activity hands to other requests with this factory.
     */
    override fun getViewModel() =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun initView() {
        // Runs first so summary and label are hidden before their text is set below.
        setupViews()
        mBinding.tvSummary.text = mModel.taskState.sceneSummary
        mBinding.tvLabel.text = mModel.taskState.sceneLabel
        // Its sceneKey is the fallback description for ids without a case. A null list gives null,
        // but get(0) throws on an empty list.
        val prevItem = mModel.adWaitSeconds()?.get(0)?.info

        // Only the first recommend id is used. A null list gives a null id, so there is no
        // recommendation text and a tap launches nothing.
        val recommendId = mModel.sceneItem.recommendIds?.get(0)
        val recommend = recommendId?.let { mModel.sceneItem.getNameById(it) }
        mBinding.tvRecommend.text = recommend
        mBinding.tvRecommend.setOnClickListener {
            // Id 19 clears every KvStore entry before its scene is launched.
            if (recommendId == 19) {
                KvStore.clearAll()
            }
            recommendId?.let {
                ScenesManager.getInstance().launchScene(requireContext(), it)
            }
        }

        // Random value from 400 to 700, inclusive at both ends, that ids 25 and 21 put into the
        // description and highlight.
        val number = IntRange(400, 700).random()

        // A null id falls through to the else branch.
        mBinding.tvDescription.text = when (recommendId) {
            // The number is appended after a decoded prefix, more decoded text completes the
            // content, and the key is the number followed by a decoded suffix. For example, with
            // 512 the key starts with 512, and only its first occurrence in content is enlarged
            // and coloured.
            25 -> {
                val builder = StringBuilder()
                StringBuilderDecoder.appendWithNumber(byteArrayOf(), 64, builder, number)
                val content = StringBuilderDecoder.appendAndBuild(byteArrayOf(), 158, builder)
                val key = StringBuilderDecoder.appendSuffixAndBuild(
                    byteArrayOf(), 168, StringBuilder().append(number)
                )
                spanSizeColor(
                    content,
                    key,
                    Color.parseColor(StringDecoder.decode(byteArrayOf(), 219))
                )
            }
            // spanSize gets no keys here or in the other single-string cases, so these show the
            // decoded text without spans.
            23 ->
                spanSize(StringDecoder.decode(byteArrayOf(), 225))

            6 ->
                spanSize(StringDecoder.decode(byteArrayOf(), 39))

            22 ->
                spanSize(ooOOoO0_2.oOOooo00(byteArrayOf(), 200))

            2 ->
                spanSize(ooOOoO0_2.oOOooo00(byteArrayOf(), 199))


            24 ->
                spanSize(StringDecoder.decode(byteArrayOf(), 26))

            21 -> {
                val builder = StringBuilder()
                StringBuilderDecoder.appendWithNumber(byteArrayOf(), 16, builder, number)
                val content = StringBuilderDecoder.appendAndBuild(byteArrayOf(), 2, builder)
                val key = StringBuilderDecoder.appendSuffixAndBuild(
                    byteArrayOf(), 74, StringBuilder().append(number)
                )
                spanSizeColor(
                    content,
                    key,
                    Color.parseColor(ooOOoO0_2.oOOooo00(byteArrayOf(), 213))
                )
            }
            19 -> {
                spanSize(StringDecoder.decode(byteArrayOf(), 230))
            }
            12 -> {
                spanSize(StringDecoder.decode(byteArrayOf(), 251))
            }
            else -> {
                // Unknown ids show the first ad wait item's sceneKey, or null when that item or
                // its info is absent.
                prevItem?.sceneKey
            }


        }




    }

    override fun initData() {


    }


    fun setupViews() {
        mBinding.tvSummary.visibility = View.GONE
        mBinding.tvLabel.visibility = View.GONE
        val l = LandingAnimatorListener(mBinding.lottieAnimation, this@OneKeyCleanFragment)

        mBinding.lottieAnimation.run {
            setAnimation(StringDecoder.decode(byteArrayOf(), 84))
            speed = 1f
            // A repeat count of 1 plays the segment twice before onAnimationEnd reaches the
            // listener.
            repeatCount = 1
            setMinAndMaxFrame(0, 30)
            addAnimatorListener(l)
            o00oOO()
        }

        val targetView = mBinding.tvRecommend

        // 确保视图已经被布局出来
        if (targetView.isLaidOut && !targetView.isLayoutRequested) {
            getHelper(this)
                .removeFromParent(effectView)
            effectView = getHelper(this).showLottieAt(
                mBinding.clContainer,
                mBinding.tvRecommend,
                9,
                (StringBuilderDecoder.displayMetricsOf(
                    byteArrayOf(), 168, AppComponentHolder.baseAppComponent.context().resources
                ).density * 5.0f + 0.5f).toInt(),
                150.0f
            )

        } else {
            // 如果视图尚未布局，监听布局出来之后的尺寸变化
            targetView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Detaching first means the effect is placed once, not on every later layout
                    // change.
                    v.removeOnLayoutChangeListener(this)
                    getHelper(this@OneKeyCleanFragment)
                        .removeFromParent(effectView)
                    effectView = getHelper(this@OneKeyCleanFragment).showLottieAt(
                        mBinding.clContainer,
                        mBinding.tvRecommend,
                        9,
                        (StringBuilderDecoder.displayMetricsOf(
                            byteArrayOf(), 168, AppComponentHolder.baseAppComponent.context().resources
                        ).density * 5.0f + 0.5f).toInt(),
                        150.0f
                    )


                }
            })
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // effectView is not reset to null, so a later setupViews passes this same view to
        // removeFromParent again before placing a new one.
        helperLazy.value.removeFromParent(effectView)

    }

    // 将 content 中每个 key 的字号设为 24dp，遇到找不到的 key 即停止
    private fun spanSize(content: String, vararg keys: String?): SpannableString {
        val spannable = SpannableString(content)
        for (key in keys) {
            if (key != null) {
                val start = content.indexOf(key)
                // Spans already set for earlier keys are kept when a later key is missing.
                if (start < 0) {
                    break
                }
                spannable.setSpan(
                    AbsoluteSizeSpan(24, true),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    // 将 content 中 key 的字号设为 24dp 并着色
    private fun spanSizeColor(content: String, key: String?, color: Int): SpannableString {
        val spannable = SpannableString(content)
        // Nothing is styled when key is null, color is 0, or key does not occur in content. Only
        // the first occurrence gets the size span and the colour span, both over the same range.
        if (key != null && color != 0) {
            val start = content.indexOf(key)
            if (start >= 0) {
                spannable.setSpan(
                    AbsoluteSizeSpan(24, true),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringBuilderDecoder.setColorSpan(
                    color,
                    spannable,
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannable
    }

    companion object {
        /**
         * Passed to lazy as the initializer. Each invoke returns a new GuideView, but helperLazy
         * calls it only once.
         */
        object CleanViewModelFactory : () -> GuideView {
            override operator fun invoke() = GuideView()
        }

        /**
         * End and cancel are handled the same way: oO00OO0O is called on the view, then the second
         * segment starts.
         */
        private class LandingAnimatorListener(
            private val animation: LottieAnimationView,
            private val fragment: OneKeyCleanFragment
        ) : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                this.animation.oO00OO0O()
                startCleanAnimation(fragment)
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this.animation.oO00OO0O()
                startCleanAnimation(fragment)
            }
        }


        /**
         * These helpers let the nested listener and layout callback reach the fragment's binding
         * and its lazy GuideView.
         */
        private fun getBinding(fragment: OneKeyCleanFragment) = fragment.mBinding
        private fun getHelper(fragment: OneKeyCleanFragment) = fragment.helperLazy.value
        private fun startCleanAnimation(fragment: OneKeyCleanFragment) {
            // Summary and label become visible only after the first segment finishes.
            getBinding(fragment).tvSummary.visibility = View.VISIBLE
            getBinding(fragment).tvLabel.visibility = View.VISIBLE
            getBinding(fragment).lottieAnimation.run {
                // The listener stays attached, so when this segment ends or is cancelled,
                // startCleanAnimation runs again.
                setMinAndMaxFrame(30, 268)
                o00oOO()
            }
        }
    }
}
