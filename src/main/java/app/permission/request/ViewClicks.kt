package app.permission.request

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.setThrottledClickListener(listener: View.OnClickListener) {
    throttleClicks {
        listener.onClick(this)
    }
}


/**
 * Only the first click within each 500 ms window reaches [block].
 */
fun View.throttleClicks(block: (View) -> Unit) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe {
            block(this)
        }
}
