/*
 * When run, it builds an intent whose action and URI prefix come from decoded strings, with this
 * application's package name appended to the URI. It then passes that intent to the navigator's
 * ooO00ooO with a null second argument.
 */
package app.scenes.networktest.launcher

import android.app.Application
import android.content.Intent
import android.net.Uri
import app.util.strings.codec.impl.StringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import o00OOO0O.ooO00ooO.ooOOoO0.oOo000oo

class PackageSettingsRunnable(private val application: Application, private val navigator: oOo000oo) : Runnable {

    override fun run() {
        val localIntent = Intent(StringDecoder.decode(byteArrayOf(), 118), Uri.parse(ooOOoO0_2.oOOooo00(byteArrayOf(), 34) + application.packageName))
        navigator.ooO00ooO(localIntent, null)
    }
}
