/*
 * Exposes the application Context held by AutoSizeInitializer as a property.
 */
package app.storage2

import android.content.Context
import app.autosize.AutoSizeInitializer

object AppContextProvider {
    val context: Context
        get() = AutoSizeInitializer.mApplication
}
