/*
 * A single-method callback interface, usable as a lambda.
 */
package app.link.router

fun interface Callback2 {
    fun onComplete()
}
