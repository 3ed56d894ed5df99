package core.app.common.launch

import android.content.Context
import android.content.Intent

/** Holds a page to open later (e.g. one asked for before the main screen was up) and opens it once. */
class ActivityOpener private constructor() {

    @Volatile
    var pending: Intent? = null

    /** Starts the pending page, if any, and forgets it; false when there was none. */
    fun open(context: Context): Boolean {
        val intent = pending ?: return false
        pending = null
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    companion object {
        @JvmStatic
        val instance by lazy { ActivityOpener() }
    }
}
