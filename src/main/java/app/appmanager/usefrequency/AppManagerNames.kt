package app.appmanager.usefrequency

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.download.model.DownloadItem

// Names the app manager's files use for classes that stand in the tree under other names.

/** The app-size page (tab 0 of AppManagerActivity). */
typealias AppManagerFragment = FrequencyFragment

/** Narrows the search field as the search closes. */
typealias CollapseWidthListener = WidthAnimationListener2

/** Runs the given block when the search field's width animation ends. */
class AnimatorEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}

typealias FocusAnimatorEndListener = AnimatorEndListener

/** AppScanner marks system apps in the item's `directory` flag. */
val DownloadItem.isSystemApp: Boolean get() = directory
