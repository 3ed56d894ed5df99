package com.common.kit.tools.debug.ext

import app.cache.debug.DebugFlagStore

/** True when debug output is on (the debug marker is present); the receiver is the call site's level. */
fun Int.debug(): Boolean = DebugFlagStore.isMarkerPresent()
