package app.battery.popup.fragment

import O0O0O0O.ooO00ooO.o0ooO0OO
import androidx.fragment.app.Fragment
import app.ad.lifecycle.BatteryMonitor
import app.assets.ProcessUtils
import app.adapt.model.ActionCallback
import app.adapt.model.ResultCallback
import app.data.remote.model.Decision
import app.data.remote.model.NamedAction
import app.data.remote.model.NamedGroup
import app.fingerprint.ui.listener.BatteryPreFragment
import app.feed.ui.NewsTabIds
import app.logging.ActivityLogger
import app.registry.items.RegistryItem
import app.ad.lifecycle.initial
import app.data.remote.model.msg
import app.data.remote.model.sceneType
import app.data.remote.model.setExtra
import app.text.decode.core.impl.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import textcodec.xor.XorCipher

class BatteryPopupPlugin : RegistryItem() {

    private val databaseLazy = lazy(DatabaseProvider)

    private val dao by lazy { databaseLazy.value.batteryDao() }

    override fun createFragment(callback: ActionCallback<Fragment, Boolean>): Fragment {
        return BatteryPreFragment.newInstance(
            ResultCallback { result, ignored, code ->
                callback.onAction(result, ignored)
            }
        )
    }

    override fun getIconResId(): Int =
        NewsTabIds.news_tp__pop_danliangxj

    override fun getOverlay(): NamedGroup =
        NamedGroup(
            groupId = XorCipher.decode(byteArrayOf(), 123),
            groupName = "",

            members = arrayListOf(
                NamedAction(name = StringDecoder.decode(byteArrayOf(), 232), action = suspend { dao.loadAll(); true }),
                NamedAction(name = StringDecoder.decode(byteArrayOf(), 182), action = suspend {
                    ProcessUtils.killBackgroundProcesses()
                    delay(700); true
                }),
                NamedAction(name = StringDecoder.decode(byteArrayOf(), 255), action = suspend { delay(700); true })
            )
        )

    override suspend fun shouldRefresh(path: Any?): Boolean {
        val batteryState = BatteryMonitor.currentState.initial
        val currentTime = System.currentTimeMillis()
        // Count over the last 30 minutes
        val physicalWindowStart = currentTime - 30 * 60 * 1000
        val result =
            withContext(o0ooO0OO.oOooooO) {
                dao.getPhysicalActionsCount(
                    batteryState = batteryState,
                    physicalWindowEnd = currentTime,
                    physicalWindowStart = physicalWindowStart
                )
            }
        ActivityLogger.logError(
            StringDecoder.decode(byteArrayOf(), 18),
            XorCipher.decode(byteArrayOf(), 165) + result
        )
        // Below this count the popup is not shown
        if (result < 10) return false
        scope.msg = result.toString()
        dao.loadAll();
        return true
    }

    override fun createScope(): Decision =
        Decision(
            8,
            StringDecoder.decode(byteArrayOf(), 144),
            StringDecoder.decode(byteArrayOf(), 192),
            "",
            XorCipher.decode(byteArrayOf(), 138),
            XorCipher.decode(byteArrayOf(), 228),
            XorCipher.decode(byteArrayOf(), 36),
            StringDecoder.decode(byteArrayOf(), 166),
            XorCipher.decode(byteArrayOf(), 171)
        ).apply {
            sceneType = 23
            setExtra("")
        }
}
