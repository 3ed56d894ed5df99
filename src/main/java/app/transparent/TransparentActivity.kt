/*
 * Opens an invisible activity that may appear over the lock screen and then closes itself during
 * onCreate.
 */
package app.transparent

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

/**
 *  annotation : 透明Activity，可在锁屏上显示，创建后立即关闭
 **/
open class TransparentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setShowWhenLocked only exists from API 27. The window flag below also covers earlier
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Calling finish() inside onCreate means the activity never stays on screen.
        finish()
    }
}
