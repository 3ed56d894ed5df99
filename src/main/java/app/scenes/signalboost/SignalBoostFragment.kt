/*
 * Runs a signal-boost scene on top of a Lottie fragment and shows a signal-strength percentage
 * while a scan task runs. It uses two view models: a ScenesViewModel shared at activity scope,
 * which drives the animations and holds the task state, and a SignalBoostViewModel created lazily
 * at fragment scope, which holds the strength value and the scan job. initView and initData set up
 * the text, toolbar and observers. observeScene then loops the animation and starts
 * SignalScanTask, whose listener plays the animation through the given callback.
 */
package app.scenes.signalboost

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.adapt.model.Callback2
import app.common.text.ColorSpanHelper
import app.core.strings.StringDecoder
import app.core.text.TextAppender
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.text.TextDecoder
import app.ui.R
import app.ui.base.BaseViewModel
import app.ui.binding.SignalBoostBinding
import app.util.ScopeLauncher
import app.util.SpanHelper
import com.vellafen.sceneslib.ui.LottieFragment
import java.util.Locale
import kotlin.random.Random

class SignalBoostFragment : LottieFragment() {
    /**
     * Nothing is built until boostModel is first read; the provider is keyed to this fragment, so
     * the instance belongs to the fragment, not the activity.
     */
    val viewModelDelegate = lazy {
        ViewModelProvider(
            this,
            SignalBoostViewModelFactory()
        ).get(SignalBoostViewModel::class.java)
    }

    /**
     * While this is null, setProgressVisible still rewrites the scene label but forwards the
     * visibility to no one.
     */
    var boostCallback: Callback2<Boolean>? = null

    /**
     * The cast throws if the base class inflated any other binding type.
     */
    private val binding: SignalBoostBinding
        get() = mBinding as SignalBoostBinding

    private val sceneModel: ScenesViewModel
        get() = mModel as ScenesViewModel

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_signal_boost
    }

    /**
     * Scoping to the activity lets every scene fragment in it share one ScenesViewModel and its
     * task state.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        ).get(ScenesViewModel::class.java)
    }

    override fun setProgressVisible(visible: Boolean) {
        // (10..20) includes both ends, so a draw of 14 passes 14.0f to the format.
        val floatingPoint = String.format(
            Locale.getDefault(),
            TextDecoder.decode(byteArrayOf(), 161),
            (10..20).random(Random.Default).toFloat()
        )
        val taskState = sceneModel.getTaskState()
        val builder = StringBuilder()
        TextAppender.appendTo(byteArrayOf(), 245, builder, floatingPoint)
        // The label is written onto the shared task state, so other readers of getTaskState see
        // it.
        taskState.sceneLabel = builder.append(StringDecoder.decode(byteArrayOf(), 136)).toString()
        boostCallback?.accept(visible)
    }

    override fun observeScene(next: Callback2<Boolean>) {
        // The loop starts before the scan, so the animation runs for as long as the scan is in
        // progress.
        sceneModel.loopAnimation(binding.lottieView, next)
        val boost = boostModel
        val listener = object : Callback2<Boolean> {
            // The result is ignored; whatever the scan reports, the animation is played with next.
            override fun accept(result: Boolean) {
                sceneModel.playAnimation(binding.lottieView, next)
            }
        }
        // restart the scan, cancelling any run still in progress
        boost.signalJob?.cancel()
        // The job is stored so that the next call can cancel it.
        boost.signalJob = ScopeLauncher.launch(boost, SignalScanTask(boost, listener, null))
    }

    override fun observeEnter(next: Callback2<Boolean>) {
        sceneModel.playSceneAnimation(binding.lottieView, next)
    }

    override fun observeExit(next: Callback2<Boolean>) {
        sceneModel.playSceneIntro(binding.lottieView, next)
    }

    val boostModel: SignalBoostViewModel by viewModelDelegate


    override fun initData() {
        super.initData()
        boostModel.signalStrength.observe(this, Observer {
            // toInt truncates, so a value of 73.9 shows as "73%", with the size span of 67 applied
            // to "73".
            val p = it.toInt().toString()
            binding.percentText.text = SpanHelper.applySizeSpans(
                p + "%",
                arrayOf(p),
                67
            )
        })
    }

    override fun initView() {
        val colorString = ColorSpanHelper.applyColorSpans(
            StringDecoder.decode(byteArrayOf(), 130),
            arrayOf(TextDecoder.decode(byteArrayOf(), 230)),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 116))
        )
        binding.infoLayout.infoText.text = colorString
        // Ad-load changes are handled by SignalBoostObserver, which is given this fragment.
        sceneModel.adLoaded.observe(this, SignalBoostObserver(this))
        binding.toolbarLayout.backgroundView.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.apply {
            setTitle(sceneModel.getTaskState().sceneTitle)
            setNavigationIcon(null)
        }
    }

    companion object {
        init {
            // evaluated once when the class is loaded; the result is not used
            StringDecoder.decode(byteArrayOf(), 47)
        }
    }
}
