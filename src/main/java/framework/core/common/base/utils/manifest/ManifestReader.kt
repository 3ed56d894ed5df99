package framework.core.common.base.utils.manifest

import android.content.Context
import android.content.pm.PackageManager

/** Reads the application's <meta-data> entries from the manifest. */
object ManifestReader {
    fun readMetaData(context: Context, key: String, defaultValue: String): String =
        readValue(context, key, defaultValue) ?: defaultValue

    /** The meta-data value under [key] as text; [defaultValue] when the manifest has none. */
    fun readValue(context: Context, key: String, defaultValue: String?): String? {
        val info = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            return defaultValue
        }
        return info.metaData?.get(key)?.toString() ?: defaultValue
    }
}
