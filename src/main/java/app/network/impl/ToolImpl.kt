/*
 * Builds a risk list on the default dispatcher. It adds one entry when ProviderFacade is disabled
 * and another when a permission check fails.
 */
package app.network.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.data.records.TypeName
import kotlinx.coroutines.withContext

class ToolImpl : RiskCollector {

    override suspend fun collectRisks(): List<TypeName> = withContext(AppDispatchers.Default) {
        val items = mutableListOf<TypeName>()

        if (!app.integration.bridge.ProviderFacade.isEnabled()) {
            items.add(TypeName(app.network.impl.decodeString(byteArrayOf(), 203)))
        }

        val appContext = ComponentHolder.baseAppComponent.getContext()
        if (ContextCompat.checkSelfPermission(
                appContext,
                decodeString(byteArrayOf(), 31)
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            items.add(TypeName(decode(byteArrayOf(), 99)))
        }

        // The list is empty when neither condition holds, and otherwise holds at most two entries
        // in that order.
        items
    }
}
