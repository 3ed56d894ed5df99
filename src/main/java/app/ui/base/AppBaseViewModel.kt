/*
 * Adds close and state events to the base model and an activity lookup run on first access.
 */
package app.ui.base

import app.util.tuple.EmptyValue
import common.ext.findActivity
import o00OOO0O.oo0O0o00.o0OOooO0_2

abstract class AppBaseViewModel : BaseViewModel() {

    //close event
    val closeEvent = o0OOooO0_2<Boolean>()
    val stateEvent = o0OOooO0_2<EmptyValue>()

    val activityLazy = lazy { findActivity() }


}
