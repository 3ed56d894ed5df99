/*
 * Supplies ViewPager2 with one fragment per StatusItem, choosing a video or image page from each
 * item's isVideo flag. The adapter holds the caller's mutable list, so getItemCount reports the
 * list's size at each call.
 */
package app.feed.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ads.config.naming.AppSettings
import app.shared.media.storage.files.config.PagerConfig
import support.fragment.host.HostFragmentManager

class PagerFragmentAdapter(
    fragmentManager: HostFragmentManager,
    lifecycle: Lifecycle,
    val items: MutableList<StatusItem>,
    val config: PagerConfig,
    val listener: AppSettings,
    val reverseOrder: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Video pages also receive a URI decoded through the config's app context; image pages
        // receive only the absolute path.
        return if (items[position].isVideo) {
            VideoPageFragment.newInstance(
                items[position].file.absolutePath,
                config.appContext.decodeUri(items[position].file.getUri())
            )
        } else ImagePageFragment.newInstance(
            items[position].file.absolutePath
        )
    }

    override fun getItemCount(): Int = items.size
}
