package app.sdk.base.common.ui

/** Marks an activity that DefaultAppDelegate.finishAllActivities(skipExcluded = true) leaves open. */
interface ExcludedActivity
