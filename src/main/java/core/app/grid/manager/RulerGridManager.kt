package core.app.grid.manager

import android.os.Handler
import android.os.Looper
import core.app.grid.model.RulerGrid2Model

/**
 * Keeps one task per slot: a new item replaces the slot's previous one and its task runs on the
 * main thread.
 */
class RulerGridManager private constructor() {

    private val items = HashMap<Int, RulerGrid2Model>()
    private val handler = Handler(Looper.getMainLooper())

    fun putItem(item: RulerGrid2Model) {
        synchronized(items) { items[item.slot] = item }
        handler.post {
            // run it only while it is still the slot's item
            if (synchronized(items) { items[item.slot] } === item) item.task.run()
        }
    }

    companion object {
        private val shared by lazy { RulerGridManager() }

        @JvmStatic
        fun getInstance(): RulerGridManager = shared
    }
}
