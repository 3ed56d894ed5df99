/*
 * Declares callbacks for lifecycle events, visibility changes, and showing, hiding or clicking on
 * an AdRequest, plus attaching or loading a Notice.
 */
package app.share.model

import android.content.Context
import ad.slot.model.AdRequest

interface Callback2 {

    fun onPause()
    fun onAttach(context: Context, notice: Notice)
    fun onVisibilityChanged(visible: Boolean)
    fun onShow(context: Context, request: AdRequest)
    fun onHide(context: Context, request: AdRequest)
    fun onCreate()
    fun onDestroy()
    fun onResume()
    fun onLoad(context: Context, notice: Notice)

    fun onClick(context: Context, request: AdRequest)
}
