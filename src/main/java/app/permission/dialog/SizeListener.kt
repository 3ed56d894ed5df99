/*
 * Callback that receives a new width and height in whole numbers.
 */
package app.permission.dialog

interface SizeListener {
    fun onSizeChanged(w: Int, h: Int)
}
