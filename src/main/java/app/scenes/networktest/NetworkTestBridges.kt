// The forms the speed-test classes call: ItemStateHolder's update/post names and the
// DownloadSpeedCallback NetworkTaskDataLoader builds from its own values.
package app.scenes.networktest

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

fun <T> MutableLiveData<T>.update(value: T) = setValue(value)

fun <T> MutableLiveData<T>.postUpdate(value: T) = postValue(value)

fun <T> MutableLiveData<T>.post(value: T) = postValue(value)

/** The callback of one download started at [startTime]; closing it resumes [continuation]. */
fun DownloadSpeedCallback(
    url: String?,
    finalBytes: Ref.LongRef,
    startTime: Long,
    continuation: Continuation<Unit>,
    viewModel: NetworkTestViewModel,
    task: LifecycleOwner,
): DownloadSpeedCallback = DownloadSpeedCallback(
    url, finalBytes, startTime,
    Continuation<Boolean>(continuation.context) { result -> continuation.resumeWith(result.map { }) },
    viewModel, task
)


fun <T> MutableLiveData<T>.oooOO(value: T) = postValue(value)

/** cancelAnimation(), before the page sets its frame range. */
internal fun com.airbnb.lottie.LottieAnimationView.oOo000oo() = cancelAnimation()

// The scene info's members under the Java accessor names the page calls.
fun app.data.records.SceneItem.getSceneTitle(): String = sceneTitle

fun app.data.records.SceneItem.setSceneSummary(summary: CharSequence) {
    sceneSummary = summary
}

fun app.data.records.SceneItem.setSceneLabel(label: CharSequence) {
    sceneLabel = label
}
