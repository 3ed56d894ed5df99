/*
 * Adapts a Runnable to a Boolean consumer: every accept runs it and ignores the value.
 */
package app.splash.ui

import app.open.core.callback.Consumer

class RunnableConsumer<T>(@JvmField val action: Runnable) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        action.run()
    }
}
