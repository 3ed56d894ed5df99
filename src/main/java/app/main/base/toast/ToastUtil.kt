package app.main.base.toast

import app.ui.toast.ToastUtils

/** The Wi-Fi screens' toast: shows [message] through the app's toast view. */
object ToastUtil {
    fun show(message: CharSequence?) = ToastUtils.showToast(message)
}
