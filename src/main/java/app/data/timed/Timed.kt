/*
 * Holds a timestamp in milliseconds, set at construction, that refresh resets to now.
 */
package app.data.timed

open class Timed(@JvmField var timeMillis: Long = System.currentTimeMillis()) {

    open fun refresh(){
        var current = System.currentTimeMillis()
        timeMillis = current
    }
}
