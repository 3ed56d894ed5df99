/*
 * Builds its view in the constructor through the subclass's createView, which runs before subclass
 * property initializers; bind is an optional no-op hook.
 */
package com.vellafen.module.viewContainer

import android.content.Context
import android.view.View

abstract class BaseViewContainer<T>(val context: Context) {
    lateinit var view: View
        private set

    init {
        val view: View = createView(context)
        setView(view)
    }

    abstract fun createView(context: Context): View

    fun setView(view: View) {
        this.view = view
    }

    open fun bind(context: Context, data: T) {}
}
