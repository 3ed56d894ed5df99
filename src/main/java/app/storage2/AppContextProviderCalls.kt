// Members AppContextProvider calls under names their classes do not have.
package app.storage2

import android.content.Context
import app.autosize.AutoSizeInitializer

/** The Application, as AutoSize's initializer kept it. */
internal val AutoSizeInitializer.Companion.mApplication: Context
    get() = appContext ?: throw IllegalStateException("AutoSizeInitializer has not run")
