package app.lock.screen

import ads.config.naming.AppSettings
import androidx.fragment.app.Fragment
import app.adapt.model.Consumer
import app.base.settings.LockSettings
import app.fragment.launch.FragmentCache
import app.image.screen.ScreenCallbacks
import app.image.screen.ScreenFragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.kl.KL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job #52: the lock-screen provider (KL) that other modules reach through ARouter at /kls/kl. */
@RunWith(RobolectricTestRunner::class)
class LockScreenRouteServiceTest {

    @Test
    fun providerFollowsTheLockSwitchAndMakesTheNewsPageThroughTheScreen() {
        // The route table arouter-compiler makes for group "kls" (kapt, at start; added here for builds without it)
        ARouter.getInstance().addRouteGroup(IRouteGroup {
            it["/kls/kl"] = RouteMeta.build(RouteType.PROVIDER, LockScreenRouteService::class.java, "/kls/kl", "kls", -1, Int.MIN_VALUE)
        })
        val kl = ARouter.getInstance().build("/kls/kl").navigation() as KL
        assertTrue(kl.isEnabled)
        // The charging screen's close dialog turns the lock screen off (its settings key is hidden: "").
        LockManager.recordLockTime(false)
        assertFalse(kl.isEnabled)
        LockSettings.putBoolean("", true)
        assertTrue(kl.isEnabled)

        // The provider's init installed the page cache; it asks the registered screen for the news page.
        val page = Fragment()
        ScreenFragment.getInstance().value = object : ScreenCallbacks {
            override fun createFragment(position: Int, hashKey: String) = page.takeIf { position == 0 && hashKey == "news" }
            override fun checkReady(callback: Consumer<Boolean>) = callback.accept(true)
        }
        val entry = FragmentCache.CacheEntry(AppSettings().apply { name = "news" }, preload = true, force = false)
        assertSame(page, FragmentCache.cache.apply(0, entry))
    }
}
