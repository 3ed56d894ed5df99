package com.guard.runtime.reflect.impl

/**
 * Calls a no-argument method of [target] by a hidden name (its bytes, handed back as they are:
 * no decoder here) and returns its result; null when the target has no such method.
 */
object Reflector {
    fun invoke(bytes: ByteArray, key: Int, target: Any): Any? = try {
        target.javaClass.getMethod(String(bytes)).invoke(target)
    } catch (e: ReflectiveOperationException) {
        null
    }
}
