package zenrorex.viewmodel

import androidx.fragment.app.Fragment

/** The page the junk-detail rows' click listeners act for: they reach its view model through [fragment]. */
interface FragmentHolder {
    val fragment: Fragment
}
