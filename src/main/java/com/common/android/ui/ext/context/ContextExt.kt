package com.common.android.ui.ext.context

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The FragmentActivity this context is or wraps, or null. */
fun Context.findFragmentActivity(): FragmentActivity? {
    var context: Context? = this
    while (context != null) {
        if (context is FragmentActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
