/*
 * Decides whether an activity's tasks should be shown in recents again, and sets that flag on
 * every task the activity's ActivityManager reports. The decision checks the app-level exclude
 * switch first, then the session config, then the host name. Task updates can run inline or be
 * handed off as a block.
 */
package app.recents.exclude

import android.app.ActivityManager
import app.cache.debug.AppProxy
import app.config.fetch.SessionManager
import com.common.kit.core.ui.activity.BaseActivity
import com.guard.runtime.text.codec.StringDecoder
import O0O0O0O.ooO00ooO.O00OO00
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.oO000o

object RecentsExcluder {
    // Puts the tasks back into recents unless hiding is allowed by the session config or the host
    fun hideFromRecents(context: BaseActivity) = if (
        !when(AppProxy.instance.isExcludeEnabled()) {
            // With the exclude switch off, this yields false, the negation becomes true, and the
            // tasks are restored at once.
            false -> true
            else -> {
                val session = SessionManager.getSession()
                // A null session makes this null, so it falls into the host-name check just like a
                // session with no config.
                when(session?.hasAnyConfig()) {
                    // A missing sessionCfg or flag counts as false, so the tasks are restored.
                    true -> session?.sessionCfg?.isHideEnabled ?: false
                    else -> {
                        // The match ignores case; a matching host yields false, which restores the
                        // tasks.
                        when(AppProxy.instance.getHostName()
                            .contains(ooOOoO0_2.oOOooo00(byteArrayOf(), 233), true)) {
                            true -> false
                            else -> true
                        }
                    }

                }
            }
        }
    ) setExcludeFromRecents(context, exclude = false) else Unit
    /**
     * A missing service or failed cast turns this into a no-op through the safe calls. When async
     * is true, the same loop is passed as a block to O00OO00.oO0o0OOO.oO000o instead of running
     * here.
     */
    fun setExcludeFromRecents(context: BaseActivity, exclude: Boolean, async: Boolean = true) {
        if (async)
            O00OO00.oO0o0OOO.oO000o {
                (context.getSystemService(StringDecoder.decode(byteArrayOf(), 190)) as? ActivityManager)?.appTasks?.forEach {
                    it.setExcludeFromRecents(exclude)
                }
            }
        else
            (context.getSystemService(StringDecoder.decode(byteArrayOf(), 56)) as? ActivityManager)?.appTasks?.forEach {
                it.setExcludeFromRecents(exclude)
            }
    }


}
