package app.lottery.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

// The fragment calls LotteryMainActivity makes under their scrambled names.

/** add(containerViewId, fragment, tag). */
internal fun FragmentTransaction.oooOO(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction =
    add(containerViewId, fragment, tag)

/** commit(). */
internal fun FragmentTransaction.oO0o0OOO(): Int = commit()
