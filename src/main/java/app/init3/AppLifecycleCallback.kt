/*
 * Registers an application lifecycle callback whose only work happens in onCreate, where it writes
 * four key/value pairs into SettingsStore through one chained editor. Each key and each value
 * comes from a decoder call that takes a byte array and a numeric argument. The other lifecycle
 * hooks do nothing, getPriority reports 0 and isAsync reports false.
 */
package app.init3

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.strings.StringDecoder
import app.codec.ByteStringDecoder
import app.settings.store.SettingsStore

class AppLifecycleCallback : IAppCallback {
    override fun getPriority(): Int {
        return 0
    }

    override fun attachBaseContext(application: Application, context: Context) {
        // Intentionally empty
    }

    override fun onTrimMemory(application: Application, wtf: Int) {
        // Intentionally empty
    }

    override fun onTerminate(application: Application) {
        // Intentionally empty
    }

    /**
     * The first pair is built with ByteStringDecoder and the other three with StringDecoder, and
     * each put call chains on the editor that edit() returns.
     */
    override fun onCreate(application: Application) {
        // Write four decoded key/value pairs to the settings store
        SettingsStore.edit()
                .put(ByteStringDecoder.decode(byteArrayOf(), 115),
                        ByteStringDecoder.decode(byteArrayOf(), 208))
                .put(StringDecoder.decode(byteArrayOf(), 148),
                        StringDecoder.decode(byteArrayOf(), 237))
                .put(StringDecoder.decode(byteArrayOf(), 156),
                        StringDecoder.decode(byteArrayOf(), 79))
                .put(StringDecoder.decode(byteArrayOf(), 49),
                        StringDecoder.decode(byteArrayOf(), 180))
    }

    override fun isAsync(): Boolean {
        return false
    }

    override fun onLowMemory(application: Application) {
        // Intentionally empty
    }
}
