package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the main screen's lifecycle so that guides show only while it is in front. */
class GuideLifecycle private constructor() : DefaultLifecycleObserver {

    /** True while the observed screen is resumed. */
    @Volatile
    var isForeground = false
        private set

    override fun onResume(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onPause(owner: LifecycleOwner) {
        isForeground = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        isForeground = false
        owner.lifecycle.removeObserver(this)
    }

    companion object {
        @JvmStatic
        val instance by lazy { GuideLifecycle() }
    }
}
