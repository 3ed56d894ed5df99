/*
 * Walks every scene registered in ScenesManager, logging the count and calling onAttach(null) on
 * each one as a SceneGuide. reportIfDue gates this on a timestamp read from MMKV.
 */
package app.scenes

import android.util.Log
import ooOOoO0.oOooooO.oo00OO0o.prefs.MmkvStore
import app.strings.StringDecoder
import app.text.decode.ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.guide.SceneGuide

class SceneStats {

    fun reportAll() {
        val scenes = ScenesManager.getInstance().getScenes()
        Log.d(StringDecoder.decodeString(byteArrayOf(), 146), ByteStringDecoder.decode(byteArrayOf(), 221) + scenes.size)
        for (entry in scenes.entries) {
            (entry.value as SceneGuide).onAttach(null)
        }
    }

    // Without checkInterval it always runs; with it, only once more than four hours have passed since the stored time
    fun reportIfDue(checkInterval: Boolean) {
        // A missing key decodes as 0L, so the elapsed time far exceeds 14400000 ms and the timed
        // check reports.
        if (checkInterval && System.currentTimeMillis() - MmkvStore.getInstance().mmkv.decodeLong(StringDecoder.decodeString(byteArrayOf(), 144), 0L) > 14400000) {
            reportAll()
        } else if (!checkInterval) {
            reportAll()
        }
    }

    companion object SceneStatsConfig {
        val kvLazy = lazy {
            SceneStats()
        }

        init {
            StringDecoder.decodeString(byteArrayOf(), 67)
        }
    }
}
