package core.kit.base.widget.exit.api

import android.os.SystemClock
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import cn.hpkandroidsma.glactsio.R

/** Press-back-twice-to-exit for the app's root page. */
object ExitAppApi {

    private const val WINDOW_MS = 2000L

    /** From now on [activity] closes on the second back press within two seconds; the first shows a hint. */
    fun canExit(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            private var lastPress = 0L

            override fun handleOnBackPressed() {
                val now = SystemClock.elapsedRealtime()
                if (now - lastPress <= WINDOW_MS) {
                    activity.finish()
                } else {
                    lastPress = now
                    Toast.makeText(activity, R.string.main_exit_tip, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
}
