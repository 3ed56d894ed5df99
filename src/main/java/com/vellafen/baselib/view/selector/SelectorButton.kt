/*
 * Button that dims to 80% opacity while pressed or selected. Each override sets alpha from its own
 * flag alone, so the latest call decides the opacity.
 */
package com.vellafen.baselib.view.selector

import android.content.Context

import androidx.appcompat.widget.AppCompatButton

class SelectorButton(context: Context) : AppCompatButton(context, null, 0) {
    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) 0.8f else 1f
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        alpha = if (selected) 0.8f else 1f
    }
}
