/*
 * Runs five checks on one shared ModelHolder in order, each inside withContext on
 * o0ooO0OO.oOooooO, and reports whether all of them passed.
 */
package ooOOoO0.oOooooO.oo00OO0o.repository

import O0O0O0O.ooO00ooO.o0ooO0OO
import com.codec.strings.core.impl.ByteStringDecoder
import app.network.connectivity.WifiInfo2
import app.network.impl.ModelHolder
import kotlinx.coroutines.withContext

/**
 * Runs the pre-connection checks in order and stops at the first one that fails.
 */
class SecurityCheckRepository {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 179)
        }
    }

    /**
     * The ModelHolder is created on the first read of model and reused by every later check.
     */
    val lazyModel = lazy { ModelHolder() }
    val model: ModelHolder
        get() = lazyModel.value

    /**
     * Because && short-circuits, a false result skips every later check. Each call also waits for
     * the previous one, so PendingAuthorization always runs first and DynamicStrategyEntry last.
     */
    suspend fun checkNetworkSecurity(wifi: WifiInfo2): Boolean =
        withContext(o0ooO0OO.oOooooO) { model.PendingAuthorization(wifi) } &&
        withContext(o0ooO0OO.oOooooO) { model.AppBaselineEntry(wifi) } &&
        withContext(o0ooO0OO.oOooooO) { model.Prechecking(wifi) } &&
        withContext(o0ooO0OO.oOooooO) { model.SecurityScanEntry(wifi) } &&
        withContext(o0ooO0OO.oOooooO) { model.DynamicStrategyEntry(wifi) }
}
