package app.guide.quavilor

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The guide's timeout, launched when the guide shows (GuideLaunchConsumer): DelayedGuideDismiss dismisses
 * the guide of the launching controller after 5 s.
 */
internal class FolderEntry(
    private val consumer: GuideLaunchConsumer<*>,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayedGuideDismiss(SceneConfig(consumer.initializer)).dismiss()
    }
}
