// Static forms of helpers that the callers reach through the obfuscated facade name ooO00ooO:
// compareValues, the text-colour helper oO0OOo0o, RxJavaPlugins.onError, shuffled, toFloatOrNull,
// and the compiled default-argument form of Job.cancel.
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import android.widget.TextView
import androidx.annotation.ColorRes
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

object ooO00ooO {
    @JvmStatic
    fun <T : Comparable<*>> o0O000O(a: T?, b: T?): Int = compareValues(a, b)

    @JvmStatic
    fun oO0OOo0o(view: TextView, @ColorRes colorRes: Int) = view.oO0OOo0o(colorRes)

    @JvmStatic
    fun o000oo0(error: Throwable) = RxJavaPlugins.onError(error)

    @JvmStatic
    fun <T> o00O00oO(items: Iterable<T>): List<T> = items.shuffled()

    @JvmStatic
    fun o00Ooo0o(text: String): Float? = text.toFloatOrNull()

    /** cancel(cause) as compiled with default arguments: bit 1 of the mask leaves the cause out. */
    @JvmStatic
    fun oOO00(job: Job, cause: CancellationException?, mask: Int, unused: Any?) =
        job.cancel(if (mask and 1 != 0) null else cause)
}
