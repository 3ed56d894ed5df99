package app.base.ui

import androidx.fragment.app.FragmentActivity

/** Holds the page's activity for the page's module. */
class ActivityHolder(val activity: FragmentActivity)
