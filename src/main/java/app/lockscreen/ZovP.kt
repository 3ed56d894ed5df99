package app.lockscreen

import androidx.appcompat.app.AppCompatActivity

/**
 * Host activity of the lock-screen / charging pages (app.charging.ui): the charging code
 * puts its fragments on this activity's supportFragmentManager.
 */
open class ZovP : AppCompatActivity()
