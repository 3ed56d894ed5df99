package async.core.common.cache

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The work a view model holds: [put] keeps a subscription, [clear] disposes every one kept. */
class ValueCache {
    private val held = CompositeDisposable()

    fun put(action: Action) {
        held.add(action)
    }

    fun clear() = held.clear()
}
