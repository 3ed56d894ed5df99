// The getter form KeyboardResultReceiver calls on AppContext.
package app.util.system

import android.app.Application
import app.context.AppContext

internal fun AppContext.getApplication(): Application = application
