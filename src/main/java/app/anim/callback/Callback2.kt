/*
 * A callback with a single method that takes no arguments and returns nothing.
 */
package app.anim.callback

interface Callback2 {

    /**
     * 回调
     */
    fun run()

}
