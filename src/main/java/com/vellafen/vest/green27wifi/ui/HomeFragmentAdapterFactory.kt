/*
 * Builds the status-list adapter, registering StatusBinder for Int items, and serves as a lazy
 * initializer.
 */
package com.vellafen.vest.green27wifi.ui

import app.core.feature.wifi.status.StatusBinder
import com.drakeet.multitype.MultiTypeAdapter

object HomeFragmentAdapterFactory: () -> MultiTypeAdapter {
    override fun invoke(): MultiTypeAdapter = MultiTypeAdapter().apply {
        register<Int>(StatusBinder())
    }

}
