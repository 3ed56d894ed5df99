/*
 * Combines a count and cached AppSettings into a FragmentContainer, in the shape RxJava operators
 * use to pair two streams. A zero count aborts with an exception. Otherwise the config's
 * availability and the valid flag pick the body, and the force flag picks which child is attached.
 */
package app.lock.screen

import ads.config.naming.AppSettings
import app.lock.container.ExpandedChild
import app.lock.container.FragmentContainer
import app.lock.container.LabelChild
import app.lock.container.PlaceholderBody
import app.feed.ui.TabNewsFeedFragment
import app.lock.container.body.CompactBody
import app.lock.container.body.StandardBody
import app.security.cipher.text.basic.TextCipher
import support.strings.StringTable

class ConfigMerger : io.reactivex.rxjava3.functions.BiFunction<Int?, AppSettings?, FragmentContainer> {
    override fun apply(count: Int?, cacheResult: AppSettings?): FragmentContainer {
        if (count == 0) {
            throw RuntimeException(TextCipher.reveal(byteArrayOf(), 212))
        }
        val config = cacheResult?.config ?: TabNewsFeedFragment.DEFAULTS
        // Settings must be non-null here, since !! throws NullPointerException otherwise.
        val preload = cacheResult!!.preload
        val force = cacheResult.force
        val valid = cacheResult.valid
        val container = FragmentContainer()
        container.body = if (config.isAvailable()) {
            // Example: an available config with valid false gives StandardBody, and valid true
            // gives CompactBody.
            if (!valid) StandardBody() else CompactBody()
        } else {
            PlaceholderBody(StringTable.decode(byteArrayOf(), 114))
        }
        container.config = config
        container.preload = preload
        container.force = force
        if (force) {
            container.attach(ExpandedChild())
        } else {
            container.attach(LabelChild(""))
        }
        return container
    }
}
