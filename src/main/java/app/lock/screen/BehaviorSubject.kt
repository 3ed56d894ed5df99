package app.lock.screen

import androidx.fragment.app.Fragment
import app.fragment.launch.FragmentCache
import app.image.screen.ScreenFragment
import io.reactivex.rxjava3.functions.BiFunction

/** Makes the lock screen's news page for a cached feed request, through the registered screen provider. */
class BehaviorSubject : BiFunction<Int, FragmentCache.CacheEntry, Fragment> {
    override fun apply(position: Int, entry: FragmentCache.CacheEntry): Fragment =
        ScreenFragment.getInstance().createFragment(position, entry.request.name.orEmpty())
            ?: throw NoSuchElementException()
}
