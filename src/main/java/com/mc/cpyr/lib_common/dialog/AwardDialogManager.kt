package com.mc.cpyr.lib_common.dialog

import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.ad.loader.AdLoader
import app.base.holder.ComponentHolder
import cn.hpkandroidsma.glactsio.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The games' award video: shows the reward video of a placement over the page that holds
 * [fragmentManager]; the award is handed out when the video closes, and a failed video tells the
 * user that the award could not be had.
 */
object AwardDialogManager {

    fun show(placementId: String, fragmentManager: FragmentManager, onAward: () -> Unit) {
        AdLoader.loadAd(placementId, fragmentManager) { status ->
            when (status) {
                AdStatus.CLOSE -> onAward()
                AdStatus.ERROR -> {
                    val app = ComponentHolder.baseAppComponent.application()
                    Toast.makeText(app, app.getString(R.string.get_award_err), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
