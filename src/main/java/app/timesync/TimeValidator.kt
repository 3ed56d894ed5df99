/*
 * Declares a single check that accepts or rejects a candidate timestamp.
 */
package app.timesync

interface TimeValidator {
    fun accept(candidate: Long): Boolean
}
