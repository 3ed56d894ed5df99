package app.cache.debug

import io.reactivex.Completable
import io.reactivex.functions.Function

/** Ends ElapsedMapper's save: the stored time is not needed further. */
object SaveResultMapper : Function<Long, Completable> {
    override fun apply(saved: Long): Completable = Completable.complete()
}
