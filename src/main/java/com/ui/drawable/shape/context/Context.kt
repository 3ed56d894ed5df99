package com.ui.drawable.shape.context

import android.content.Context
import app.base.holder.ComponentHolder

/** The application context, for resources (display metrics) outside a view. */
fun cxt(): Context = ComponentHolder.baseAppComponent.context()
