// The calls the speed-test report header (LandingHeaderReportFragment) and its layout listener make:
// the finished scene's figures, its recommendations, the download-time amounts and the guide finger.
package app.scenes.landing.header.report

import android.view.View
import android.view.ViewGroup
import app.data.records.SceneItem
import app.guide.GuideView
import app.scenes.ads.loading.ScenesViewModel
import app.ui.binding.LandingHeaderReportBinding

/** The figure the scene page measured: the speed test leaves its speed (bytes a second) as the summary. */
internal val SceneItem.sizeText: CharSequence
    get() = sceneSummary

/** The scenes the finished scene recommends: the page's own model holds them. */
internal fun ScenesViewModel.getTaskRepository(): ScenesViewModel = this

/** The recommended scene ids the scene page was opened with. */
internal fun ScenesViewModel.getTaskIds(): List<Int>? = getScene().ids

/** The name of recommended scene [id]. */
internal fun ScenesViewModel.getTaskName(id: Int): String = getSceneItem().getNameById(id)

// The three downloads the report times at the measured speed: a song (2 MB), a video (300 MB), a game (800 MB).
internal val DurationViewModel.primaryAmount: Long
    get() = chunkSize.toLong()

internal val DurationViewModel.secondaryAmount: Long
    get() = mediumChunkSize.toLong()

internal val DurationViewModel.tertiaryAmount: Long
    get() = largeChunkSize.toLong()

/** How long [amount] bytes take at the measured speed. */
internal fun DurationViewModel.formatAmount(amount: Long): String = formatDuration(amount)

/** Puts the guide finger on [target] inside [root]. */
internal fun GuideView.show(root: ViewGroup, target: View, offsetX: Int, offsetY: Int, sizeDp: Float): View =
    showLottieAt(root, target, offsetX, offsetY, sizeDp)

/** Takes the guide finger [view] away. */
internal fun GuideView.dismiss(view: View?) = removeFromParent(view)

/** Takes the finger shown before away, before a new one is placed. */
internal fun GuideView.attach(view: View?) = removeFromParent(view)

internal val LandingHeaderReportFragment.gaugeController: GuideView
    get() = gaugeControllerLazy.value

internal val LandingHeaderReportFragment.binding: LandingHeaderReportBinding
    get() = mBinding
internal fun <T> androidx.lifecycle.MutableLiveData<T>.oooOO(value: T) = postValue(value)
