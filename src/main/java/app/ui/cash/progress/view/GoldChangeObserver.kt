/*
 * Casts each observed value to AnimationEvent and writes its tag into the binder's gold view, but
 * only when the event is tagged.
 */
package app.ui.cash.progress.view

import animation.driver.value.AnimationEvent
import androidx.lifecycle.Observer

/**
 * 金币值改变的观察者
 */
class GoldChangeObserver<T>(val binder: GoldObserverBinder):Observer<T> {
    override fun onChanged(value: T) {
        val event = value as AnimationEvent
        if (event.isTagged()) {
            binder.goldView.myselfGold.text= "${event.tag}"
        }
    }
}
