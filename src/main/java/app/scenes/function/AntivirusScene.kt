/*
 * Shows the antivirus scene. tryShow builds an ARouter route and checks whether navigating to it
 * yields a Fragment. If it does, the scene opens through RouteNavigator with a second route
 * string. Otherwise openAntivirusApp asks a component from ComponentFactory to open security
 * settings and logs the result. Exceptions are printed and swallowed, and tryShow always calls
 * markShown and returns true. createInfo describes this scene as a SceneItem of type 28.
 */
package app.scenes.function

import android.content.Context
import androidx.fragment.app.Fragment
import app.scenes.ComponentFactory
import scenes.guide.SceneGuide
import app.data.records.SceneItem
import app.permission.request.RouteNavigator
import app.util.LogHelper
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 防病毒场景，继承SceneGuide实现
 */
open class AntivirusScene : SceneGuide() {

    companion object {
        private val TAG = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 195)
    }

    override fun tryShow(context: Context): Boolean {
        try {
            val antivirusFragment = ARouter.getInstance()
                .build(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 170))
                .navigation()
            // The first route is only probed for its type. A null or non-Fragment result falls
            // through to the security-settings path.
            if (antivirusFragment is Fragment) {
                RouteNavigator.navigate(
                    context,
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 201)
                )
            } else {
                openAntivirusApp(context)
            }
        } catch (e: Exception) {
            // Because the exception is caught here, a failure in routing or in openAntivirusApp
            // does not skip markShown.
            e.printStackTrace()
        }

        markShown()
        return true
    }

    fun openAntivirusApp(context: Context) {
        // The Boolean returned by openSecuritySettings is only logged and never changes control
        // flow.
        val isAntivirusInstalled = ComponentFactory.getInstance().createComponent().openSecuritySettings(context)
        LogHelper.logInfo(
            o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 31),
            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 100) + isAntivirusInstalled
        )
    }

    override fun createInfo(): SceneItem {
        val bgResId = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 114)
        val iconRes = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 163)
        val functionUrl = ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 209)
        val subtitleText = o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 216)

        // Icon, URL, summary and label are left empty.
        return SceneItem(
            type = 28,
            sceneName = bgResId,
            sceneTitle = iconRes,
            sceneKey = functionUrl,
            sceneIcon = "",
            sceneUrl = "",
            sceneSummary = "",
            sceneLabel = "",
            sceneTag = subtitleText
        )
    }
}
