package app.base.ui

import android.app.Activity

/** Gives the page's activity when first asked (the pages are made before they are attached). */
class ActivityProvider(private val activity: Lazy<Activity>) {
    fun get(): Activity = activity.value
}
