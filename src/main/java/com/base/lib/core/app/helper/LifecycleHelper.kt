package com.base.lib.core.app.helper

import androidx.lifecycle.LifecycleOwner

/** Ties an SDK helper to the lifecycle of its [owner]. */
class LifecycleHelper(val owner: LifecycleOwner)
