/*
 * Implemented by values that carry a Fragment, which FragmentExtractor reads through this
 * property.
 */
package app.page.state

import androidx.fragment.app.Fragment

interface FragmentSupplier {
    val fragment: Fragment
}
