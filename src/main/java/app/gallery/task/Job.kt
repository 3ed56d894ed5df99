/*
 * Declares a unit of work and an untyped holder for its input.
 */
package app.gallery.task

interface Job {
    fun doJob(): Boolean

    class Holder(
        var value: Any
    )
}
