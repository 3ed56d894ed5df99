/*
 * Builds the report header for a finished task, taking the task's size and title from an
 * activity-scoped ScenesViewModel and keeping report values in a fragment-scoped DurationViewModel
 * that getReportState creates lazily. initData stores the size in unitMillis, compares it with a
 * persisted long and binds the resulting value to tvHighestSize through liveValue. initView reads
 * unitMillis to fill the size, estimate and score texts. initView therefore relies on initData
 * having run first. When recommendation is enabled, a GuideView overlay is shown beside the
 * recommend row, and onDestroyView dismisses it.
 */
package app.scenes.landing.header.report

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.core.event.Tracker
import app.common.base.lib.application.core.BaseApplication
import app.common.base.lib.storage.kv.LockSettings
import app.common.base.lib.util.file.FileSizeFormatter
import app.lib.base.mvvm.ui.BaseMvvmFragment
import app.guide.GuideView
import app.lib.scenes.R
import app.ui.binding.LandingHeaderReportBinding
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ScenesViewModelFactory
import app.strings.codec.core.text.StringDecoder
import app.strings.outline.support.StringSupport
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o00OOO0O.o0oooOo0.ooOOoO0_2
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class LandingHeaderReportFragment : BaseMvvmFragment<LandingHeaderReportBinding, ScenesViewModel>() {
    /**
     * Holds the overlay controller; reading value in onDestroyView creates it even if initView
     * never showed anything.
     */
    val gaugeControllerLazy = lazy { GuideView() }
    val viewModelLazy = lazy { ViewModelProvider(this).get(DurationViewModel::class.java) }

    /**
     * The overlay currently shown, kept so it can be dismissed before a new one is shown and when
     * the view is destroyed.
     */
    var gaugeView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_landing_header_report
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same
        // ScenesViewModel.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun initData() {
        // toLong throws NumberFormatException if sizeText is not a plain integer.
        val taskInfo =(mModel as ScenesViewModel).getTaskState().sizeText.toString().toLong()
        getReportState().unitMillis = taskInfo

        // Takes the persisted long (0 when absent) and, when it does not exceed the current size,
        // writes the current size back and uses it; otherwise the stored value wins, e.g. stored
        // 500 and size 300 gives 500.
        val heighest = LockSettings
            .getLong(ooOOoO0_2.oOOooo00(byteArrayOf(), 246), 0L)
            .let {
                if (it <= taskInfo) {
                    LockSettings.putLong(ooOOoO0_2.oOOooo00(byteArrayOf(), 207), taskInfo)
                    taskInfo
                } else {
                    it
                }
            }
        getReportState().liveValue.oooOO(heighest)
        // Re-renders tvHighestSize on every liveValue change, as long as this fragment's lifecycle
        // is active.
        getReportState().liveValue.observe(
            this,
            Observer<Long>
            { time ->
                val value = FileSizeFormatter.formatValue(time)
                val unit = FileSizeFormatter.formatUnit(time)
                val textView = mBinding.tvHighestSize
                textView.text = StringSupport.newTextBuilder(byteArrayOf(), 171, textView)
                    .append(StringDecoder.decode(byteArrayOf(), 186))
                    .append(value)
                    .append(unit)
                    .append(StringDecoder.decode(byteArrayOf(), 162))
                    .toString()
        })


    }

    override fun initView() {
        Tracker.onEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 30))

        val taskName: CharSequence = (mModel as ScenesViewModel).getTaskState().title
        // Compares a fixed string with the task title to pick between a fixed label and the title
        // itself.
        mBinding.tvTitle.text = if (ooOOoO0_2.oOOooo00(byteArrayOf(), 221) == taskName) {
            StringDecoder.decode(byteArrayOf(), 150)
        } else {
            StringSupport.finishText(byteArrayOf(), 53, StringBuilder().append(taskName.toString()))
        }

       mBinding.tvSize.text = getReportState().unitMillis.let {
           FileSizeFormatter.formatValue(it) + FileSizeFormatter.formatUnit(it) + ooOOoO0_2.oOOooo00(byteArrayOf(), 171)
       }
        // Divides the size by a random factor in [4, 5), so the estimate changes on each view
        // creation, e.g. 1000 / 4.5 rounds to 222.
        mBinding.tvEstimate.text = ((getReportState().unitMillis).div(4 + Math.random()).let {
            it.roundToLong()
        }).let { FileSizeFormatter.formatValue(it) + FileSizeFormatter.formatUnit(it) + ooOOoO0_2.oOOooo00(byteArrayOf(), 89) }
        val primaryText = getReportState().formatAmount(getReportState().primaryAmount)
        val secondaryText = getReportState().formatAmount(getReportState().secondaryAmount)
        val tertiaryText = getReportState().formatAmount(getReportState().tertiaryAmount)
        mBinding.tvPrimary.text = StringSupport.newTextBuilder(byteArrayOf(), 60, mBinding.tvPrimary)
            .append(ooOOoO0_2.oOOooo00(byteArrayOf(), 244)).append(primaryText).toString()
        mBinding.tvSecondary.text = StringSupport.newLabelBuilder(byteArrayOf(), 209, mBinding.tvSecondary)
            .append(StringDecoder.decode(byteArrayOf(), 252)).append(secondaryText).toString()
        mBinding.tvTertiary.text = StringSupport.newLabelBuilder(byteArrayOf(), 1, mBinding.tvTertiary)
            .append(StringDecoder.decode(byteArrayOf(), 33)).append(tertiaryText).toString()

        // Maps the size, counted in 8 MB steps, onto a score
        val size = getReportState().unitMillis
        // Each band maps linearly onto score points and starts where the previous band ends. For
        // example, 4194304 gives 5, 33554432 gives (3 / 3 * 10 + 10) = 20, and 419430400 gives (30
        // / 30 * 10 + 40) = 50. Negative sizes and sizes above 4194304000 fall to the fixed else
        // text.
        val score = when (size) {
            in 0L..8388608L -> (size.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L -> ((size - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L -> ((size - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L -> ((size - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L -> ((size - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L -> ((size - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L -> ((size - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L -> ((size - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 70)
        }
        val scoreView = mBinding.tvScore
        val builder = StringSupport.newLabelBuilder(byteArrayOf(), 50, scoreView)
        StringSupport.appendText(byteArrayOf(), 201, builder, score)
        scoreView.text = builder.append(StringDecoder.decode(byteArrayOf(), 57)).toString()

        if (ScenesManager.getInstance().isRecommendEnabled()) {
            mBinding.layoutRecommend.visibility = View.VISIBLE
            // A null id list leaves taskId and taskName null, so the row shows no text.
            val taskId = (mModel as ScenesViewModel).getTaskRepository().getTaskIds()?.get(0)
            val taskName = taskId?.let {(mModel as ScenesViewModel).getTaskRepository().getTaskName(it)}
            mBinding.tvRecommend.text=taskName
            mBinding.tvRecommend.setOnClickListener(HeaderClickListener(this, taskId))

            val view: View = mBinding.tvRecommend
            // Position-based placement needs real bounds, so an unmeasured view defers the overlay
            // to a layout listener.
            if (!view.isLaidOut || view.isLayoutRequested) {
                view.addOnLayoutChangeListener(LandingHeaderLayoutListener(this))
            } else {
                // Dismisses any earlier overlay first, so two overlays never stack.
                gaugeControllerLazy.value.dismiss(gaugeView)
                gaugeView = gaugeControllerLazy.value.show(
                    mBinding.layoutRecommend,
                    mBinding.layoutRoot,
                    20,
                    (-30 * StringSupport.displayMetrics(
                        byteArrayOf(),
                        168,
                        BaseApplication.baseAppComponent.context().resources
                    ).density + 0.5f).toInt(),
                    100f
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the overlay along with the view so it does not outlive the layout it was
        // attached to.
        gaugeControllerLazy.value.dismiss(gaugeView)
    }

    fun getReportState(): DurationViewModel = viewModelLazy.value
}
