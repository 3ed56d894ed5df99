package app.scenes

import android.util.Log
import app.strings.StringDecoder
import app.text.decode.ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import ooOOoO0.oOooooO.oo00OO0o.prefs.MmkvStore
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SceneStatsTest {
    @Test
    fun aCheckedReportRunsOnceFourHoursHavePassedSinceTheStoredTime() {
        // the stored time (its key is hidden, "" here, which other stores share) lies five hours back
        val mmkv = MmkvStore.INSTANCE.mmkv
        val key = StringDecoder.decodeString(byteArrayOf(), 144)
        val before = mmkv.decodeLong(key, 0L)
        mmkv.encode(key, System.currentTimeMillis() - 18000000L)
        ShadowLog.clear()
        try {
            SceneStats().reportIfDue(true)
        } finally {
            mmkv.encode(key, before)
        }

        // the report logs the number of scenes before it goes through them
        val count = ByteStringDecoder.decode(byteArrayOf(), 221) + ScenesManager.getInstance().getScenes().size
        assertTrue(ShadowLog.getLogs().any { it.type == Log.DEBUG && it.msg == count })
    }
}
