/*
 * Holds a context and lazily builds a file-backed key-value store and a fallback store, each only
 * on first access.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import app.feed.ui.AbstractMarker
import app.feed.ui.KeyValueStore

class DefaultDiskKvFactory constructor(private val context: Context) : AbstractMarker() {

    private val fileKv by lazy {
        FileDiskKv(context)
    }
    private val fallbackKv: KeyValueStore by lazy { KeyValueStore() }
}
