package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scenes.function.AdConfig
import app.scenes.function.AntivirusScene
import app.scenes.function.AntivirusScenes
import app.scenes.function.AppNameComparator
import app.scenes.function.CatonSpeedScenes
import app.scenes.function.CoolingScenesFunction
import app.scenes.function.CameraCheckScenes
import app.scenes.function.CleanFragment
import app.scenes.function.GarbageCleaningScenesFunction
import app.scenes.function.HotVideoFunction
import app.scenes.function.HotVideoSetup
import app.scenes.function.HotspotSceneLanding
import app.scenes.function.OneKeySpeedEntry
import app.scenes.function.OneKeySpeedScenes
import app.scenes.function.PhoneSpeedScene
import app.scenes.function.PreventCard
import app.scenes.function.QQSpeedScenes
import app.scenes.function.SavingCard
import app.scenes.function.ShortVideoCleanHandler
import app.scenes.function.SignalEnhancementScenes
import app.scenes.function.VelocityLandingStyle
import app.scenes.function.WechatSpeedScenes
import app.scenes.function.WifiSceneLanding
import scenes.guide.SceneGuide

/**
 * Registry of the scenes (scene id -> SceneGuide) and their switches. Every scene is started here:
 * the guide of the id decides (SceneGuide.tryShow) whether and how the scene page opens.
 */
class ScenesManager {
    /** How the scenes are offered; SceneGuide leaves scene 27 out of the recommendations in NORMAL. */
    enum class Mode { NORMAL, FULL }

    private val guides = LinkedHashMap<Int, SceneGuide>()

    /**
     * The app's scene functions (app/scenes/function) by the scene id their createInfo gives. A guide is
     * made and registered the first time its id is asked for: building a guide's info reads its texts
     * and colours, and the recommendations read the info of every registered guide.
     */
    private val functions: Map<Int, () -> SceneGuide> = mapOf(
        1 to ::PhoneSpeedScene,
        2 to ::CoolingScenesFunction,
        3 to ::WechatSpeedScenes,
        5 to ::HotVideoFunction,
        6 to ::CameraCheckScenes,
        7 to ::QQSpeedScenes,
        8 to ::AppNameComparator,
        9 to ::SignalEnhancementScenes,
        10 to ::GarbageCleaningScenesFunction,
        11 to ::WifiSceneLanding,
        12 to ::VelocityLandingStyle,
        13 to ::SavingCard,
        14 to ::PreventCard,
        15 to ::HotspotSceneLanding,
        16 to ::CatonSpeedScenes,
        17 to ::HotVideoSetup,
        18 to ::ShortVideoCleanHandler,
        19 to ::AdConfig,
        20 to ::OneKeySpeedEntry,
        23 to ::AntivirusScenes,
        26 to ::CleanFragment,
        27 to ::OneKeySpeedScenes,
        28 to ::AntivirusScene,
    )

    private fun guideOf(type: Int): SceneGuide? =
        guides[type] ?: functions[type]?.invoke()?.also { guides[type] = it }

    var mode: Mode = Mode.NORMAL

    // Switches read by the scene pages (set from the remote config)
    var isEnabled: Boolean = true
    var isShowPecker: Boolean = false
    var isForbid: Boolean = false
    var isPermissionDenied: Boolean = false
    var recommendEnabled: Boolean = true
    var speedEnabled: Boolean = true
    var cleanEnabled: Boolean = true
    var supported: Boolean = true
    var simpleMode: Boolean = false
    var speedHeader: Boolean = true
    var enlargeHeader: Boolean = false

    /** Time of the last finished clean (0: never). */
    var lastCleanTime: Long = 0L

    fun isRecommendEnabled() = recommendEnabled
    fun isSpeedEnabled() = speedEnabled
    fun isCleanEnabled() = cleanEnabled
    fun isSupported() = supported
    fun isSimpleMode() = simpleMode
    fun useSpeedHeader() = speedHeader
    fun shouldEnlargeHeader() = enlargeHeader
    fun isCleanCompleted() = lastCleanTime > 0L

    // A clean within the last five minutes counts as recent
    fun isCleanedRecently() = lastCleanTime > 0L && System.currentTimeMillis() - lastCleanTime < 300000L

    fun bindScenesListener(type: Int, guide: SceneGuide) {
        guides[type] = guide
    }

    fun getSceneGuides(): Map<Int, SceneGuide> = guides

    fun getScenes(): Map<Int, SceneGuide> = guides

    fun getGuide(type: Int): SceneGuide? = guideOf(type)

    fun getSceneGuide(type: Int): SceneGuide? = guideOf(type)

    fun getSecondEntranceData(type: Int): SceneGuide? = guideOf(type)

    /** Opens scene [type]; false when no guide is registered for it. */
    fun openScene(context: Context, type: Int): Boolean = guideOf(type)?.tryShow(context) ?: false

    fun startScene(context: Context, type: Int) = openScene(context, type)

    fun startScenes(context: Context, type: Int) = openScene(context, type)

    fun launchScene(context: Context, type: Int) = openScene(context, type)

    fun start(context: Context, type: Int) = openScene(context, type)

    companion object {
        @get:JvmName("instanceValue")
        val instance: ScenesManager by lazy(ScenesManagerFactory)

        @JvmStatic
        fun getInstance(): ScenesManager = instance

        @JvmStatic
        fun instance(): ScenesManager = instance

        @JvmStatic
        fun getIns(): ScenesManager = instance

        @JvmStatic
        fun get(): ScenesManager = instance
    }
}
