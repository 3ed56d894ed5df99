package app.sdk.core.common

import com.vimedia.core.kinetic.config.ADConfig

/** The ad positions of the loaded ad config. */
object AdPosManager {
    /** True while the loaded ad config has no positions (so no news ad can be shown). */
    @JvmStatic
    fun isNewsAdsEmpty(): Boolean = ADConfig.getInstance().oOOo0OO0.isNullOrEmpty()
}
