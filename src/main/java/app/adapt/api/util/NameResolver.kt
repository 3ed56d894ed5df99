// Resolves the storage path (relative to external storage) that a clean-rule record stands for.
package app.adapt.api.util

import app.model.item.DetailRecord

object NameResolver {

    fun resolve(record: DetailRecord): String? = record.source?.takeIf { it.isNotBlank() }
}
