/*
 * An application callback whose onCreate writes one decoded key and value into the shared
 * SettingsStore instance. It reports priority 0 and returns false from isEnabled. Its other
 * lifecycle hooks (base context, attach, start, terminate) do nothing.
 */
package app.init

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import app.settings.store.SettingsStore
import app.strings.StringDecoder

class AppInitCallback :
    IAppCallback {

    override fun getPriority(): Int = 0

    override fun isEnabled(): Boolean = false

    override fun onCreate(application: Application) {

        // The first decoded string is passed as the key and the second as the value.
        SettingsStore.instance()
            .put(
                StringDecoder.decodeString(byteArrayOf(), 171),
                StringDecoder.decodeString(byteArrayOf(), 69)
            )
    }


    override fun onBaseContext(application: Application, context: Context) {
    }


    override fun onAttach(application: Application) {

    }

    override fun onTerminate(application: Application) {

    }

    override fun onStart(
        application: Application,
        configure: Int
    ) {

    }
}
