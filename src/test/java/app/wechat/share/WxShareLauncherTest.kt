package app.wechat.share

import ads.config.naming.TabConfig
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.lib.base.login.repo.LoginRepository
import app.config.fetch.SessionManager
import com.google.gson.Gson
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import com.vimedia.social.SocialManager
import core.app.main.kbean.tab.items.EighteenthKBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** Job #74: WeChat sign-in through the social SDK; the login tab (type 800) and the wallet header follow it. */
@RunWith(RobolectricTestRunner::class)
class WxShareLauncherTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun signedOut() {
        LoginRepository.clear()
        SocialManager.getInstance().signOut()
        Locale.setDefault(Locale.CHINA)
        // The login tab needs the remote tab list (its type is a hidden string): the test gives one.
        SessionManager.storeSession(SessionManager.Session(null, Gson().fromJson("{\"tab1\":{\"type\":\"\"}}", TabConfig::class.java)))
    }

    private fun launch(silent: Boolean) {
        WxShareLauncher.getInstance().launch(activity, silent)
        repeat(100) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun signInStoresTheAccountAndClosesTheLoginTab() {
        val wallet = CommonUserWalletView(activity)
        assertEquals(View.GONE, wallet.visibility)
        assertTrue(EighteenthKBean().isSelectable)

        launch(silent = false)
        assertNull(WxShareLauncher.getInstance().resultSubject.value)
        assertFalse(LoginRepository.isLoggedIn())

        SocialManager.getInstance().signIn(mapOf("openid" to "o-42", "access_token" to "tok", "nickname" to "Ann"))
        launch(silent = true)
        assertNull(WxShareLauncher.getInstance().resultSubject.value)
        launch(silent = false)
        assertEquals("o-42", WxShareLauncher.getInstance().resultSubject.value?.openId)
        assertEquals("tok", LoginRepository.current()?.accessToken)
        assertFalse(EighteenthKBean().isSelectable)
        assertEquals(View.VISIBLE, CommonUserWalletView(activity).visibility)
    }
}
