// Calls of the scene page under the names it uses: debug log, the loading event, the scene's dialog.
package app.scenes2

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.adapt.model.Callback2
import app.net.util.LogUtils
import app.util.tuple.EmptyValue
import o00OOO0O.oo0O0o00.o0OOooO0_2
import scenes.guide.SceneGuide

internal fun LogUtils.logDebug(tag: String, message: String) = logInfo(tag, message)

/** Posts the loading event when [show] is true. */
internal fun o0OOooO0_2<EmptyValue>.oooOO(show: Boolean) {
    if (show) postValue(EmptyValue)
}

/** Shows the scene's own page ([SceneGuide.showDialog]) in [group]; [callback] gets its end. */
internal fun SceneGuide.showFragment(activity: FragmentActivity, group: ViewGroup, callback: Callback2<Any?>) =
    showDialog(activity, group, Callback2<Boolean> { callback.accept(it) })
