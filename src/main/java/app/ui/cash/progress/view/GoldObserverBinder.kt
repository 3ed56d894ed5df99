/*
 * Works as a function: calling it with an ItemStateHolder observes that holder for owner's
 * lifecycle. A GoldChangeObserver then updates goldView through this binder.
 */
package app.ui.cash.progress.view

import animation.driver.value.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import androidx.lifecycle.LifecycleOwner
import lib.lifecycle.ItemStateHolder

/**
 * 金币绑定监听器
 */
class GoldObserverBinder(val owner: LifecycleOwner, val goldView: MySelfGoldView, goldDeposits:Float) :
        Function1<ItemStateHolder, Unit> {

    override fun invoke(data: ItemStateHolder) {
        data.observe(owner, GoldChangeObserver<AnimationEvent>(this))
    }
}
