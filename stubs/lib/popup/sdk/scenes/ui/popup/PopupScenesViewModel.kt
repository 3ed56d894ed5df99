// Stand-in for the popup SDK's page state (lib.popup.sdk, not served by any registry): the config and the
// scene of the popup, what came of its first ad and whether its dialog ad was shown.
package lib.popup.sdk.scenes.ui.popup

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.ads.slot.AdSlot
import app.registry.items.RegistryItem
import java.util.concurrent.atomic.AtomicBoolean
import lib.ad.core.event.SceneEvent
import lib.popup.sdk.scenes.data.model.config.ScenesConfig
import o00OOO0O.oo0O0o00.o0OOooO0_2

class PopupScenesViewModel : ViewModel() {

    var config: ScenesConfig = ScenesConfig()

    lateinit var scene: RegistryItem

    /** What the first ad's load came to. */
    val sceneEvent = o0OOooO0_2<SceneEvent>()

    /** Whether the dialog ad of this popup has been shown. */
    val dialogShown = AtomicBoolean(false)

    fun isSceneEnabled(): Boolean = config.sceneEnabled && ::scene.isInitialized

    fun isDialogEnabled(): Boolean = config.dialogEnabled

    /** An ad shows only over a live page and while the ad slot lets [adId] show. */
    fun canShowAd(activity: Activity, adId: String): Boolean =
        !activity.isFinishing && AdSlot.get().isEnabled(adId)

    /** The popup's name in its stats: its label. */
    fun sourceName(): String = config.label.orEmpty()

    companion object {
        const val TAG = "PopupScenes"
    }
}
