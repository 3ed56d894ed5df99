package app.junk.viewmodel

import android.view.View
import o00OOO0O.oo0O0o00.ooO0O0o0

class JunkVisibilityObserver<T>(private val owner: JunkScenesFragment) : ooO0O0o0<T> {
    override fun onChanged(value: T) {
        val shouldShow = value as Boolean
        if (shouldShow) {
            JunkScenesFragment.getBindingOf(owner).binding.emptyText.visibility = View.VISIBLE
        } else if (JunkScenesFragment.getBindingOf(owner).binding.emptyText.visibility == View.VISIBLE) {
            JunkScenesFragment.getBindingOf(owner).binding.root.visibility = View.INVISIBLE
        }
    }
}
