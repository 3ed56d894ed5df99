/*
 * Holds a private AtomicBoolean, initially false, with no accessors.
 */
package app.timesync

import java.util.concurrent.atomic.AtomicBoolean

class ThreadSafeFlag {
    private val flag = AtomicBoolean(false)
}
