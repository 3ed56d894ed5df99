package com.vellafen.module.quavilor.ui.search

import androidx.lifecycle.LiveData

/** getValue() under its scrambled name. */
internal fun <T> LiveData<T>.oOo000oo(): T? = value
