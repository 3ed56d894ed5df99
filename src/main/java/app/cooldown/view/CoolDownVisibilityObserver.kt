/*
 * Shows moneyBeforeDeduction when StringBuilderDecoder.matches accepts the observed Boolean.
 * Otherwise it hides the whole contentLayout root, but only if that TextView is currently visible.
 * A non-matching value while the TextView is hidden changes nothing.
 */
package app.cooldown.view

import android.view.View

import androidx.lifecycle.Observer

import app.common.text.builder.StringBuilderDecoder

/**
 * 观察者：控制 TextView 及其所在布局的可见性
 */
class CoolDownVisibilityObserver(val bindingHolder: CoolDownFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        if (StringBuilderDecoder.matches(byteArrayOf(), 47, t)) {
            bindingHolder.binding.contentLayout.moneyBeforeDeduction.visibility = View.VISIBLE
        } else if (bindingHolder.binding.contentLayout.moneyBeforeDeduction.visibility == View.VISIBLE) {
            // 隐藏的是整个布局，而不只是 TextView
            bindingHolder.binding.contentLayout.root.visibility = View.INVISIBLE
        }
    }
}
