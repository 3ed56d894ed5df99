/*
 * Turns a Boolean callback into a coroutine resume: calling accept hands its value to the
 * suspended continuation.
 */
package com.vellafen.sceneslib.ui

import app.adapt.model.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeBooleanConsumer3(private val continuation: Continuation<Boolean>) :
    Callback2<Boolean> {
    override fun accept(param: Boolean) {
        continuation.resume(param)
    }
}
