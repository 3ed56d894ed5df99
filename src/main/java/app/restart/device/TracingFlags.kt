/*
 * Holds one process-wide flag, starting false, that threads can flip atomically.
 */
package app.restart.device

import java.util.concurrent.atomic.AtomicBoolean

public object TracingFlags {

    public val enabled: AtomicBoolean = AtomicBoolean()
}
