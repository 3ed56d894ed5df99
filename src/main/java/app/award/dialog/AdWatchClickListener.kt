/*
 * Handles a tap on the red-packet dialog's ad button: it logs an event, disables the button, then
 * asks AdLoader to load an ad using the fragment's child fragment manager. The callback branches
 * on the ordinal of the returned AdStatus: it reports source state, closes the dialog with
 * RESULT_OK, or shows an error toast.
 */
package app.award.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.app.lib.common.R
import app.ad.loader.AdLoader
import com.app.lib.common.databinding.RedPacketDialogBinding
import app.lottery.anim.SourceState
import com.base.app.core.di.holder.ComponentHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.support.strings.codec.core.ByteStringDecoder
import app.cache.debug.EventDispatcher
import es.dmoral.toasty.Toasty

class AdWatchClickListener(val fragment: LotteryRedPacketFragment) : View.OnClickListener {
  override fun onClick(v: View?) {
    EventDispatcher.onEvent(ByteStringDecoder.decode(byteArrayOf(), 185))
    val binding = fragment.binding as RedPacketDialogBinding
    // The button is disabled before loading, so further taps on it cannot start another load.
    binding.adButton.isEnabled = false
    AdLoader.loadAd(ByteStringDecoder.decode(byteArrayOf(), 197), fragment.childFragmentManager, { status: AdStatus ->
      when (status.ordinal) {
        3 -> SourceState.reportState()
        6 -> {
          fragment.setResult(Activity.RESULT_OK)
          fragment.dismissAllowingStateLoss()
        }
        7 -> {
          val message = fragment.getString(R.string.get_award_err)
          val titleText = (fragment.binding as RedPacketDialogBinding).titleText
          val application = ComponentHolder.baseAppComponent.application()
          // Built on the application context with Toasty's info icon and colours; duration 0 is
          // Toast.LENGTH_SHORT.
          Toasty.custom(application, message, AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor), ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor), 0, true, true).show()
        }
      }
    })
  }
}
