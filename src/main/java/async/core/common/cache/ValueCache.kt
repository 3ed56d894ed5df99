package async.core.common.cache

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** The work a view model holds: [put] keeps a subscription, [clear] disposes every one kept. */
class ValueCache {
    private val held = CompositeDisposable()

    fun put(action: Disposable) {
        held.add(action)
    }

    fun clear() = held.clear()
}
