/*
 * After a half-second pause, opens PermissionGuideActivity from the application context through
 * ProviderFacade.
 */
package app.wifi.viewmodel

import android.content.Intent
import app.integration.bridge.ProviderFacade
import app.context.AppContext
import kotlinx.coroutines.delay
import app.permission.PermissionGuideActivity

internal class LaunchWifiActivityCoroutine {
    suspend fun run() {
        // This wait is cancellable, so cancelling the coroutine here skips the launch.
        delay(500L)
        ProviderFacade.startActivity(AppContext.application, Intent(AppContext.application, PermissionGuideActivity::class.java))
    }
}
