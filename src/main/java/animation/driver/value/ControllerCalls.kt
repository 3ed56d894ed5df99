package animation.driver.value

import android.os.Looper
import animation.driver.callback.listener.PowerGauge
import o00OOO0O.oo0O0o00.o0OOooO0_2

// The calls the animation controllers make under other names.

/** Publishes an event: at once on the main thread, else posted to it; null is published as is. */
internal fun <T> o0OOooO0_2<T>.update(v: T?) {
    @Suppress("UNCHECKED_CAST")
    if (Looper.myLooper() == Looper.getMainLooper()) value = v as T else postValue(v as T)
}

internal fun <T> o0OOooO0_2<T>.onNext(v: T?) = update(v)

/** The balance gauge. */
internal fun PowerGauge.Companion.instance(): PowerGauge = getInstance()
