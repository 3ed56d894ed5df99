package app.lifecycle2

import android.os.Handler
import android.os.Looper

/** A Handler on the given (main) looper whose messages go to [callback] (TaskScheduler's delayed tasks). */
class MainThreadHandler(callback: Handler.Callback, looper: Looper = Looper.getMainLooper()) :
    Handler(looper, callback)
