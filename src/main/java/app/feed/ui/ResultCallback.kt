/*
 * Single-method callback that receives a ResultData.
 */
package app.feed.ui

interface ResultCallback {
    fun onResult(result: ResultData)
}
