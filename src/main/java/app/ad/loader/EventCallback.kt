/*
 * The ad lifecycle notifications that EventConsumer chooses between for each status.
 */
package app.ad.loader

interface EventCallback {
    fun onReset()
    fun onLoading()
    fun onLoadSuccess()
    fun onClick()
    fun onClose()
    fun onEmpty()
    fun onError(msg: String)
}
