package com.widget.ui.toast.helper.util

import android.content.Context
import android.widget.Toast

/** Toast helper of the widget kit: shows [message] as a short toast. */
object AppInstallChecker {
    @JvmStatic
    fun showToast(context: Context, message: CharSequence) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
