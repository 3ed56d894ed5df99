// The getter form AppExceptionCheck calls on AppContext.
package app.network.impl

import android.app.Application
import app.context.AppContext

fun AppContext.getApplication(): Application = application
