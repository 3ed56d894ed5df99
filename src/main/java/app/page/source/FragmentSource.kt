/*
 * Contract for exposing fragments as an oo000Oo_2 stream and subscribing with a LifecycleOwner
 * placement.
 */
package app.page.source

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

interface FragmentSource {

    fun observeFragment(): oo000Oo_2<Fragment>

    fun subscribe(placement: LifecycleOwner)

}
