package core.arch.page.support.livedata.observer

import androidx.lifecycle.Observer

/** A LiveData [Observer] that hands each value to [block]. */
class LambdaObserver<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = block(value)
}
