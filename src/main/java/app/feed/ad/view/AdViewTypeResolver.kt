package app.feed.ad.view

import app.feed.ui.PageModel
import app.lock.core.data.local.prefs.LockSettings
import kotlin.reflect.KClass

/**
 * Chooses the item binder class used to show an ad.
 */
class AdViewTypeResolver {

    fun resolveViewType(ad: PageModel): KClass<*> {
        return if (ad.viewBinders.size > 1) {
            FeedThreeImageAdapter::class
        } else {
            // Each byte is chained by XOR with the one before it.
            val bytes = byteArrayOf()
            var index = 11
            while (index >= 1) {
                val previous = index - 1
                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                index = previous
            }
            bytes[0] = (82 xor bytes[0].toInt()).toByte()
            if (!LockSettings.matches(String(bytes, Charsets.UTF_8), false)) {
                ImageFeedAdapter::class
            } else {
                FeedAdapter::class
            }
        }
    }
}
