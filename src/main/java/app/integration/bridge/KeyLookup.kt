package app.integration.bridge

import android.content.Context
import app.config.platform.android.support.manifest.ManifestReader
import java.util.concurrent.Callable

open class KeyLookup(
    val appContext: Context,
    val key: String,
    val fallback: String,
) : Callable<String> {
    override fun call(): String {
        return ManifestReader.readValue(appContext, key, fallback) ?: fallback
    }
}
