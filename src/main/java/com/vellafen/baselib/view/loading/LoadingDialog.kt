/*
 * Centred, wrap-content progress dialog with an optional line of text. The message is kept in a
 * field so setMessage can be called before the dialog is shown. onCreate inflates the layout,
 * finds the text view and replays the stored message onto it.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import app.base.res.LoadingLayouts
import app.base.res.LoadingResIds
import app.base.res.LoadingStyles

class LoadingDialog constructor(context: Context) :
    Dialog(context, LoadingStyles.BaseLoadingDialog) {

    private var message: String? = null

    private var messageView: TextView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shrinks the window to its content and centres it on screen.
        window?.attributes?.run {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        val rootView =
            View.inflate(context, LoadingLayouts.base_progress_loading, null)
        messageView = rootView.findViewById<TextView>(LoadingResIds.loading_text_tv)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        setContentView(rootView, layoutParams)
        // Applies any message set before the views existed.
        setMessage(message)
    }

    fun setMessage(message: String?) {
        this.message = message
        messageView?.run {
            // Null or empty hides the text view; otherwise its text is set and it is shown. Before
            // onCreate, messageView is null, so only the field changes.
            visibility = if (!TextUtils.isEmpty(message)) {
                text = message
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
