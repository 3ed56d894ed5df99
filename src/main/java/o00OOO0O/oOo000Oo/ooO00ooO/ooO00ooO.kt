// androidx.localbroadcastmanager's LocalBroadcastManager under its obfuscated name: ooO00ooO(context)
// gives the instance, oOOo0OO0 sends a broadcast.
package o00OOO0O.oOo000Oo.ooO00ooO

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ooO00ooO private constructor(private val manager: LocalBroadcastManager) {
    fun oOOo0OO0(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun ooO00ooO(context: Context): ooO00ooO = ooO00ooO(LocalBroadcastManager.getInstance(context))
    }
}
