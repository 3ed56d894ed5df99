/*
 * Tracks whether a marker file exists in the app's external cache directory, lets callers create
 * or delete it in the background, and answers queries from a cached result. createMarkerFile
 * changes the file on an IO coroutine and then sets initialized again. isMarkerPresent reads the
 * disk only while initialized is set, stores the result in markerCached and ORs it with
 * overrideEnabled. The context is fetched through the replaceable contextProvider on every use.
 */
package app.cache.debug

import android.content.Context
import app.base.platform.core.component.holder.ComponentHolder
import app.base.platform.core.log.util.AppLog
import app.common.text.codec.strings.StringDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DebugFlagStore {
    // Each byte is chained by XOR with the one before it, the first one with a fixed key.
    val MARKER_FILE_NAME: String = run {
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 161).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * Last result read from disk, refreshed only by isMarkerPresent while initialized is set.
     */
    var markerCached = false
    /**
     * When true, isMarkerPresent returns true whether or not the marker file exists.
     */
    var overrideEnabled = false

    /**
     * With SupervisorJob, a failed file job does not cancel other jobs launched in this scope.
     */
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // While set, the next check reads the marker state from disk again.
    val initialized = AtomicBoolean(true)

    // Replaceable source of the application context.
    var contextProvider : Callable<Context> = ContextProvider()
    /**
     * Evaluated on each access, so a replaced contextProvider takes effect at the next call.
     */
    private val context: Context get() = contextProvider.call()

    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return ComponentHolder.baseAppComponent.context()
        }
    }

    /**
     * Returns before the file changes; a check made before the job finishes may still see the old
     * state.
     */
    fun createMarkerFile(createMarker: Boolean) {
        val cacheDir = context.externalCacheDir
        // Without an external cache directory nothing changes and initialized is left as it is.
        if (cacheDir == null) {
            AppLog.warn(StringDecoder.decode(byteArrayOf(), 68))
            return
        }
        appScope.launch(block = {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            val marker = File(cacheDir, MARKER_FILE_NAME)

            if (createMarker) {
                if (!marker.exists()) {
                    marker.createNewFile()
                }
            } else {
                if (marker.exists()) {
                    marker.delete()
                }
            }

            initialized.compareAndSet(false, true)
        })
    }

    fun isMarkerPresent(): Boolean {
        // The flag is cleared before the disk read, so later calls reuse markerCached until
        // createMarkerFile sets it again.
        if (initialized.get() && initialized.compareAndSet(initialized.get(), false)) {
            val cacheDir = context.externalCacheDir
            markerCached = if (cacheDir == null) {
                AppLog.warn(StringDecoder.decode(byteArrayOf(), 148))
                false
            } else {
                // A missing directory counts as no marker, without looking for the file.
                cacheDir.exists() && (File(cacheDir, MARKER_FILE_NAME).exists())
            }
        }
        return markerCached || overrideEnabled
    }

    fun isEnabled(): Boolean = isMarkerPresent()
}
