/*
 * Implements ooOOoO0_2<Any?> by passing each accepted value, null included, straight to the
 * wrapped lambda.
 */
package oo0O0o00.ooO00ooO.ooO00ooO.oO0o0OOO

import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

class oOooooO(@JvmField val oO0o0OOO: (Any?) -> Unit) : ooOOoO0_2<Any?> {
    override fun accept(param: Any?) {
        oO0o0OOO.invoke(param)
    }
}
