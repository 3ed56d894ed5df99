package app.quavilor.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

// The fragment calls SearchingActivity makes under their scrambled names.

/** replace(containerViewId, fragment, tag). */
internal fun FragmentTransaction.oooOO(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** commitAllowingStateLoss(). */
internal fun FragmentTransaction.ooOOoO0(): Int = commitAllowingStateLoss()
