/*
 * Provides the news screen for lock-screen use. Creating an instance calls
 * AppActivity.canLpShowWhenLocked(true). createFragment builds a NewsFragment whose arguments hold
 * the tab type and channel name, and checkReady hands readiness reporting to NewsCacheManager.
 */
package app.news.impl

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.module.api.callback.Consumer
import app.image.screen.ScreenCallbacks
import app.news.manager.NewsCacheManager
import app.news.feed.NewsFragment
import com.baidu.mobads.sdk.api.AppActivity

class LockScreenFragmentFactory : ScreenCallbacks {

    init {
        AppActivity.canLpShowWhenLocked(true)
    }

    /**
     * 创建 NewsFragment，并通过 arguments 传入 tabType 与 channelName。
     */
    override fun createFragment(tabType: Int, channelName: String): Fragment {
        val bundle = Bundle()
        // The bundle keys come from helper calls rather than literals; whatever reads these
        // arguments must use the identical keys.
        bundle.putInt(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 50), tabType)
        bundle.putString(
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 185),
            channelName
        )
        val fragment: Fragment = NewsFragment()
        fragment.arguments = bundle
        return fragment
    }

    /**
     * The readiness result reaches the caller only through the callback passed to
     * NewsCacheManager's load.
     */
    override fun checkReady(callback: Consumer<Boolean>) {
        NewsCacheManager.instance.load(callback)
    }
}
