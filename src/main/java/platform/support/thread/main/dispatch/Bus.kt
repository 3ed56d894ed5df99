package platform.support.thread.main.dispatch

import android.os.Handler
import android.os.Looper

/** Runs posted tasks on the main thread. */
class Bus private constructor() {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post(task)
    }

    companion object {
        private val shared by lazy { Bus() }

        @JvmStatic
        fun getInstance(): Bus = shared
    }
}
