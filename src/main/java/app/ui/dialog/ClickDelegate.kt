package app.ui.dialog

import android.view.View

/** A button click that hands [value] to [action]. */
class ClickDelegate<T>(private val action: (T) -> Unit, private val value: T) : View.OnClickListener {
    override fun onClick(v: View?) = action(value)
}
