// io.reactivex.rxjava3.android.schedulers.AndroidSchedulers under its obfuscated name; ooO00ooO()
// is the main-thread scheduler, posting to the main looper. (Written out here because the build's
// AAR folder keeps only one rxandroid.aar, the RxJava 2 one.)
package oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object oOOo0OO0 {
    private val mainThread: Scheduler by lazy {
        val handler = Handler(Looper.getMainLooper())
        Schedulers.from { command -> handler.post(command) }
    }

    @JvmStatic
    fun ooO00ooO(): Scheduler = mainThread
}
