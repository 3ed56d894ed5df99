// RxPermissions under its obfuscated names (the library is not served): oO0o0OOO is RxPermissions
// (oOooooO its trigger value), oOo000oo its ensureEach transformer: one Permission per name.
package ooOOoO0.o0oooOo0.ooO00ooO

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions3.Permission
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.concurrent.atomic.AtomicInteger

class oO0o0OOO(val activity: FragmentActivity) {

    private fun isGranted(name: String) =
        ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED

    /** Requests the [names] not granted yet; [onResult] gets one Permission for each name. */
    fun request(names: Array<String>, onResult: (List<Permission>) -> Unit) {
        val pending = names.filterNot { isGranted(it) }
        if (pending.isEmpty()) {
            onResult(names.map { Permission(it, true, false) })
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions_" + nextKey.getAndIncrement(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            onResult(names.map { name ->
                val granted = result[name] ?: isGranted(name)
                Permission(name, granted, !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, name))
            })
        }
        launcher.launch(pending.toTypedArray())
    }

    companion object {
        @JvmField
        val oOooooO: Any = Any()

        private val nextKey = AtomicInteger()
    }
}

class oOo000oo(private val permissions: oO0o0OOO, private val names: Array<String>) :
    ObservableTransformer<Any, Permission> {
    override fun apply(upstream: Observable<Any>): ObservableSource<Permission> =
        upstream.flatMap {
            Observable.create<Permission> { emitter ->
                permissions.request(names) { results ->
                    results.forEach { emitter.onNext(it) }
                    emitter.onComplete()
                }
            }
        }
}
