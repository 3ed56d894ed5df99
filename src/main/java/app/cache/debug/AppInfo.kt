package app.cache.debug

import android.os.Build
import app.base.holder.ComponentHolder
import com.vimedia.core.kinetic.common.param.Utils
import java.util.Locale
import java.util.TimeZone

/** The app and device facts the config requests carry. */
object AppInfo {
    /** The app id the ad SDK was set up with. */
    @JvmStatic
    fun appId(): String = Utils.get_appid().orEmpty()

    @JvmStatic
    fun deviceBrand(): String = Build.BRAND.orEmpty()

    @JvmStatic
    fun osVersion(): String = Build.VERSION.SDK_INT.toString()

    @JvmStatic
    fun language(): String = Locale.getDefault().language

    @JvmStatic
    fun timezone(): String = TimeZone.getDefault().id

    @JvmStatic
    fun packageName(): String = ComponentHolder.baseAppComponent.context().packageName
}
