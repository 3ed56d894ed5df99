package app.guide.quavilor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The guide's timeout, launched when the guide shows (GuideLaunchConsumer): after 5 s the guide
 * of the launching controller is dismissed, as DelayedGuideDismiss does.
 */
internal class FolderEntry(
    private val consumer: GuideLaunchConsumer<*>,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(5000L)
        consumer.initializer.host.owner.guide?.dismiss()
    }
}
