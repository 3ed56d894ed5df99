// What the point page's callers name on the first-commit view model, checker and tool.
package app.cleanup.point.menu

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.integration.bridge.ProviderFacade
import app.network.impl.ToolImpl
import io.reactivex.rxjava3.core.Observable
import ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO
import ooOOoO0.oOooooO.oo00OO0o.repository.NetworkChecker

val NetworkChecker.menuApi get() = lazyTool

/** The detected issues (the risks the tool collects). */
suspend fun ToolImpl.fetchMenuList() = collectRisks()

/** Attaches the provider SDK to [context] (the fix for "SDK not enabled"). */
fun ProviderFacade.open(context: Context) = attach(context)

/** Requests [names]; emits once, true when all were granted. */
fun oO0o0OOO.oOooooO(vararg names: String?): Observable<Boolean> =
    Observable.create { emitter ->
        request(names.filterNotNull().toTypedArray()) { results ->
            emitter.onNext(results.all { it.granted })
            emitter.onComplete()
        }
    }
