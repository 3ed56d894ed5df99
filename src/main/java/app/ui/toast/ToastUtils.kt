/*
 * Shows a short, centered toast with a custom black text layout. postToast moves that work onto
 * the main thread through a lazily created Handler, so callers on other threads can use it.
 */
package app.ui.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.ui.LoadingLayouts
import app.context.AppContext

/**
 * Toast工具类
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(message: CharSequence?) {
        // A null message shows nothing.
        message?.let {
            val toast = Toast(AppContext.INSTANCE)
            val view = LayoutInflater.from(AppContext.INSTANCE)
                .inflate(LoadingLayouts.base_black_toast, null) as TextView
            view.text = it
            toast.view = view
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }

    @JvmStatic
    fun show(message: CharSequence?) = showToast(message)

    @JvmStatic
    fun postToast(message: CharSequence?) {
        // The message is captured now and shown when the main looper runs the posted task.
        mainHandler.post { showToast(message) }
    }
}
