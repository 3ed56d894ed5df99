// io.reactivex.rxjava3.android.MainThreadDisposable under its obfuscated name: subclasses give
// ooO00ooO, the onDispose step, which runs once, on the main thread. (Written out here because the
// build's AAR folder keeps only one rxandroid.aar, the RxJava 2 one.)
package oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class oOOo0OO0 : Disposable {
    private val unsubscribed = AtomicBoolean()

    abstract fun ooO00ooO()

    override fun isDisposed(): Boolean = unsubscribed.get()

    override fun dispose() {
        if (unsubscribed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ooO00ooO()
            } else {
                Handler(Looper.getMainLooper()).post { ooO00ooO() }
            }
        }
    }
}
