/*
 * Returns a new empty android.graphics.Path on each call, typed as Any.
 */
package app.permission.dialog

import android.graphics.Path

object PathFactory : () -> Any {
    override fun invoke(): Any {
        return Path()
    }

}
