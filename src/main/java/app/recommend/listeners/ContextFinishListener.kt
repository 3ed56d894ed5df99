/*
 * Finishes the screen on click when the held context is an Activity; with any other context the
 * click does nothing.
 */
package app.recommend.listeners

import android.app.Activity
import android.content.Context
import android.view.View

class ContextFinishListener(private val context: Context) :
    View.OnClickListener {
    /**
     * The container argument is dropped; only the context is kept.
     */
    constructor(container: com.vellafen.module.viewContainer.BaseViewContainer<*>, context: Context) : this(context)

    override fun onClick(v: View?) {
        if (context is Activity) {
            context.finish()
        }
    }
}
