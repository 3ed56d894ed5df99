/*
 * Adapts a Kotlin no-argument lambda to an RxJava Action, which runs the lambda.
 */
package oo0O0o00.ooO00ooO.ooO00ooO.oO0o0OOO

import io.reactivex.rxjava3.functions.Action

class oOOo0OO0(@JvmField val ooO00ooO: () -> Unit) : Action {

    override fun run() {
        ooO00ooO.invoke()
    }
}
