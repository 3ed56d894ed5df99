package app.lockscreen

import androidx.appcompat.app.AppCompatActivity

/** The page shown over the lock screen. */
open class LockScreenActivity : AppCompatActivity()
