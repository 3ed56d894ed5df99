// FolderEntry's call form: EventDispatcher.getDefault() is greenrobot EventBus's default bus under the
// event log's name (com.vellafen.module.tx's TxCleanCalls.kt posts to the bus the same way).
package app.charging.ui

import app.cache.debug.EventDispatcher
import org.greenrobot.eventbus.EventBus

internal fun EventDispatcher.getDefault(): EventBus = EventBus.getDefault()
