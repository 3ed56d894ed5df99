package com.appkit.base.app.core.timeout

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

/** Holds the scope a timeout runs in. */
class ScopeHolder(@JvmField val coroutineScope: CoroutineScope) {

    /** Shared between a timeout and the work it guards: whoever sets [finished] first wins. */
    class TimeoutHolder {
        @JvmField
        val finished = AtomicBoolean(false)
    }
}
