/*
 * Handles ad status callbacks for the fragment held by an AdConfig, acting as a function from
 * AdStatus to Unit. One status reports the source state and another shows an error toast; every
 * other status is ignored.
 */
package phrase.viewmodel

import androidx.core.content.ContextCompat
import app.framework.base.ComponentHolder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.lottery.anim.SourceState
import phrase.R
import support.resources.DrawableLoader
import widget.toast.styled.StyledToast

internal class AdStatusHandler(private val adConfig: AdConfig) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        with(adConfig.fragment) {
            // Statuses are matched by their enum ordinal.
            when(status.ordinal) {
                3 -> {
                    SourceState.reportState()
                }
                7 -> {
                    // getString resolves against adConfig.fragment through the with block, while
                    // the toast itself is built with the application context.
                    val string = getString(R.string.get_award_err)
                    val application = ComponentHolder.baseAppComponent.application()
                    StyledToast.custom(application, string,
                        DrawableLoader.getDrawable(application,
                            widget.toast.styled.R.drawable.ic_info_outline_white_24dp),
                        ContextCompat.getColor(application, widget.toast.styled.R.color.infoColor),
                        ContextCompat.getColor(application, widget.toast.styled.R.color.defaultTextColor), 0,
                        true, true).show()
                }
            }
        }
    }
}
