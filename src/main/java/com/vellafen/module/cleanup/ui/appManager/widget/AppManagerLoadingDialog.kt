/*
 * Makes a loading dialog that sets up a constant spin for its single image. Both cancel and
 * dismiss stop the animation and detach it from the image, so no spin is left running on a hidden
 * view.
 */
package com.vellafen.module.cleanup.ui.appManager.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.feature.module.cleanup.R

class AppManagerLoadingDialog(context: Context) :
    Dialog(context, R.style.LoadingDialogTheme) {
    val loadingIamgeView: ImageView
    val loadingRotateAnim: RotateAnimation

    init {
        setContentView(R.layout.cleanup_app_manager_dialog_loading)
        loadingIamgeView = findViewById<ImageView>(R.id.iv_loading)
        // Pivots of 0.5 relative to self turn the image about its own centre, a full 0 to 360
        // degrees.
        loadingRotateAnim = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Each turn takes 1000 ms, and with a linear interpolator and RESTART the speed never
        // eases between turns.
        loadingRotateAnim.setDuration(1000)
        loadingRotateAnim.setRepeatCount(Animation.INFINITE)
        loadingRotateAnim.setInterpolator(LinearInterpolator())
        loadingRotateAnim.setRepeatMode(Animation.RESTART)
    }

    override fun cancel() {
        super.cancel()
        loadingRotateAnim.cancel()
        loadingIamgeView.clearAnimation()
    }

    override fun dismiss() {
        super.dismiss()
        loadingRotateAnim.cancel()
        loadingIamgeView.clearAnimation()
    }
}
