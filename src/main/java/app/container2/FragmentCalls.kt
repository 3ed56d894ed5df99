package app.container2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

// The fragment calls ContainerActivity makes under their scrambled names.

/** popBackStack(). */
internal fun FragmentManager.O00O0() = popBackStack()

/** replace(containerViewId, fragment, tag). */
internal fun FragmentTransaction.oooOO(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    replace(containerViewId, fragment, tag)

/** commitAllowingStateLoss(). */
internal fun FragmentTransaction.ooOOoO0(): Int = commitAllowingStateLoss()
