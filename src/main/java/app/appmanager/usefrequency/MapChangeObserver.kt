/*
 * Casts each emitted value to a map of Int to Boolean and takes no further action.
 */
package app.appmanager.usefrequency

import androidx.lifecycle.Observer

object MapChangeObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
        var map = value as Map<Int, Boolean>?
    }
}
