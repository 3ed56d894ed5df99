// Static forms of helpers that the callers reach through the obfuscated facade name ooO00ooO:
// compareValues, the text-colour helper oO0OOo0o, RxJavaPlugins.onError, shuffled, toFloatOrNull,
// and the compiled default-argument form of Job.cancel.
package oo0O0o00.ooO00ooO.ooO00ooO.oooO000O

import android.widget.TextView
import androidx.annotation.ColorRes
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    /**
     * launch(context, start, block) as compiled with default arguments: bit 1 of the mask leaves the
     * context out, bit 2 the start.
     */
    @JvmStatic
    fun oO000o(
        scope: kotlinx.coroutines.CoroutineScope,
        context: kotlin.coroutines.CoroutineContext?,
        start: kotlinx.coroutines.CoroutineStart?,
        block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
        mask: Int,
        unused: Any?
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) kotlinx.coroutines.CoroutineStart.DEFAULT else start,
        block
    )

    /** cancel(cause) as compiled with default arguments: bit 1 of the mask leaves the cause out. */
    @JvmStatic
    fun oOO00(job: Job, cause: CancellationException?, mask: Int, unused: Any?) =
        job.cancel(if (mask and 1 != 0) null else cause)
}
