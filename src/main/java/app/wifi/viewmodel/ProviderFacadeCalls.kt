// The name the Wi-Fi page uses to start an activity through ProviderFacade (its handleIntent).
package app.wifi.viewmodel

import android.content.Context
import android.content.Intent
import app.integration.bridge.ProviderFacade

internal fun ProviderFacade.startActivity(context: Context, intent: Intent) = handleIntent(context, intent)
