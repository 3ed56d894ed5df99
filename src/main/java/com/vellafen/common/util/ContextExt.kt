package com.vellafen.common.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.context.AppContext

/** The activity behind this context, if it is a FragmentActivity. */
fun Context.asFragmentActivity(): FragmentActivity? = AppContext.asFragmentActivity(this)
