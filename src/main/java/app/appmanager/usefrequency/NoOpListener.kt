/*
 * Observer that ignores each value after casting it to Boolean.
 */
package app.appmanager.usefrequency

import androidx.lifecycle.Observer

/**
 * 空监听器
 */
object NoOpListener: Observer<Any?> {
    override fun onChanged(value: Any?) {
        val flag = value as Boolean?
    }
}
