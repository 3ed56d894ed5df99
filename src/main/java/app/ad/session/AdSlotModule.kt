package app.ad.session

import android.app.Application
import app.ad.config.core.StartupState
import app.ads.slot.AdSlot
import com.dn.vi.app.base.app.callback.IAppCallback

/**
 * The app module that joins the ad slot to its controller at start: [AdSlot]'s calls go to an
 * [AdController] (pool, loaders, the ad SDK) from the Application's onCreate on.
 */
class AdSlotModule : IAppCallback {

    override fun getPriority(): Int = 100

    override fun onAppCreate(application: Application) {
        AdSlot.get().value = AdController()
        StartupState.instance.initialized.set(true)
    }
}
