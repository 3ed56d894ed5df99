/*
 * Reacts to one permission request result. A grant records a value and reports true. A denial
 * where a rationale may still be shown sets a flag, records a value and reports false. A denial
 * where no rationale may be shown sets a different flag, reports false, records a value and shows
 * a permission dialog on the given activity.
 */
package app.net.util

import androidx.fragment.app.FragmentActivity
import app.permission.dialog.PermissionDialogFragment
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.storage2.PreferenceStore
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.functions.Consumer
import o00OOO0O.o0oooOo0.ooOOoO0_2
import ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO

/**
 * 处理权限请求结果
 * @property callback Function1<[@kotlin.ParameterName] Boolean, Unit>
 * @property activity FragmentActivity
 * @constructor
 */
class PermissionResultHandler<T>(private val callback: Function1<@ParameterName(name = "isGranted") Boolean, Unit>, private val activity: FragmentActivity) :
    Consumer<T> {
    override fun accept(grantResult: T) {
        // The cast assumes T is Permission; any other type throws ClassCastException out of
        // accept.
        val result = grantResult as Permission
        if (result.granted) {
            KvStore.storeValue(ooO00ooO.ooO00ooO(byteArrayOf(), 183), ooOOoO0_2.oOOooo00(byteArrayOf(), 185))
            callback.invoke(true)
        } else if (result.shouldShowRequestPermissionRationale) {
            PreferenceStore.put(ooOOoO0_2.oOOooo00(byteArrayOf(), 231), true)
            KvStore.storeValue(
                ooO00ooO.ooO00ooO(byteArrayOf(), 18),
                ooO00ooO.ooO00ooO(byteArrayOf(), 188)
            )
            callback.invoke(false)
        } else {
            PreferenceStore.put(ooOOoO0_2.oOOooo00(byteArrayOf(), 92), true)
            // The callback runs before the value is stored and the dialog is shown, so it cannot
            // observe either.
            callback.invoke(false)
            KvStore.storeValue(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 57),
                ooO00ooO.ooO00ooO(byteArrayOf(), 98)
            )
            val permissionDialogFragment = PermissionDialogFragment.Factory.newInstance(
                ooO00ooO.ooO00ooO(byteArrayOf(), 126),
                ooO00ooO.ooO00ooO(byteArrayOf(), 103)
            )
            // The dialog is attached through the activity's support fragment manager, so the
            // activity must still be able to commit fragments.
            permissionDialogFragment.show(
                activity.supportFragmentManager,
                ooO00ooO.ooO00ooO(byteArrayOf(), 244),
                activity.toString()
            )
        }
    }
}
