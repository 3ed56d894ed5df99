/*
 * Turns each ad load result into splash-screen updates, choosing the action by status ordinal. One
 * ordinal restyles the header and clears the logo view. Three others pass a negative code to the
 * fragment's button observer, and two of those then commit the fragment.
 */
package app.splash.ui

import android.graphics.drawable.ColorDrawable
import app.base.lib.android.util.log.LoggerFactory
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.open.core.callback.Consumer
import com.vendor.openlib.databinding.OpenLayoutSplashAdBinding
import app.tools.android.view.ext.helper.AppInstallChecker
import common.text.XorCipher

class LoadStateConsumer<T>(@JvmField val controller: SplashAdFragment) : Consumer<AdResult<AdRequest>> {

    override fun accept(ad: AdResult<AdRequest>) {
        if (AppInstallChecker.isEnabled(1)) {
            LoggerFactory.d("${XorCipher.decode(byteArrayOf(), 187)}${ad.status}")
        }

        // Reacts to the load state by the ordinal of its status
        when (ad.status.ordinal) {
            // Ordinals follow the status enum's declaration order, so reordering that enum
            // silently changes which branch runs.
            3 -> {
                val imgLogo = (controller.binding() as OpenLayoutSplashAdBinding).header
                // ColorDrawable(-1) is opaque white, since -1 is 0xFFFFFFFF in ARGB.
                imgLogo.setBackgroundDrawable(ColorDrawable(-1))

                val mHeaderView = (controller.binding() as OpenLayoutSplashAdBinding).logo
                AppInstallChecker.clear(mHeaderView)
            }
            4 -> {
                controller.getBtnObserver().accept(-1)
            }
            6 -> {
                controller.getBtnObserver().accept(-3)
                controller.commitFragment()
            }
            7 -> {
                if (AppInstallChecker.isEnabled(3)) {
                    LoggerFactory.w(XorCipher.decode(byteArrayOf(), 255).toString())
                }

                controller.getBtnObserver().accept(-2)
                controller.commitFragment()
            }
            else -> {
            }
        }
    }
}
