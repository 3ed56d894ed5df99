package app.restart.device

import android.util.SparseLongArray
import app.integration.client.core.bridge.EventLogger

public object TimestampStore : EventLogger {

    // Last report time in milliseconds, keyed by event state.
    val timestamps : SparseLongArray = SparseLongArray()

}
