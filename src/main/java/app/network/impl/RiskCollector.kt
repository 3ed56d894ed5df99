package app.network.impl

import app.data.records.TypeName

/** Lists the risks found on the device (each a named item); empty when none. */
interface RiskCollector {
    suspend fun collectRisks(): List<TypeName>
}
