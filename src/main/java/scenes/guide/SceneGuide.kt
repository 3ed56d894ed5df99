/*
 * Provides a base for scene guides that open the scenes screen, sometimes only after a
 * read-permission check, and pick up to three other scenes to recommend there. Each guide builds
 * its SceneItem once through createInfo and caches it. The title, type and lastShowTime on that
 * item drive naming, exclusion and a five-minute cooldown. Recommendations flow from getTypeIds
 * through unshownIds into getRecommendIds, which also stores its pick in shownIds. openScenes
 * launches ScenesActivity with that pick and then markShown stamps lastShowTime, so that guide's
 * info is skipped by unshownIds for the next five minutes.
 */
package scenes.guide

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.text.SpannableString
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.cache.debug.EventDispatcher
import app.analytics.sdk.core.util.CleanConfig
import app.assets.FragmentLogger
import app.video.util.PermissionUtils
import app.common.scenes.R
import app.scenes.SceneStats
import app.data.records.ConfigList
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneGroup
import app.data.records.SceneItem
import app.net.util.PermissionResultHandler
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import app.scenes.anim.ScenesFragment
import app.common.scenes.ui.landing.page.bottom.LandingCardsFragment
import app.landing.content.LandingNewsFragment
import app.scenes.landing.header.report.DefaultHeaderFragment
import app.scenes.landing.header.report.LandingHeaderCleanFragment
import app.scenes.landing.header.report.SpeedHeaderFragment
import app.adapt.model.Callback2
import app.storage2.PreferenceStore
import app.common.ui.text.applySizeSpans
import app.framework.core.base.di.holder.ComponentHolder
import app.framework.core.base.util.size.NewsCacheStore
import app.strings.builder.core.StringBuilderDecoder
import app.strings.codec.core.impl.ByteStringDecoder
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.NoWhenBranchMatchedException
import app.scenes2.ScenesActivity
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo.oo0oo_2

abstract class SceneGuide {
    /**
     * Set by showFragment to 201 when the cards fragment is shown and to 202 when the news
     * fragment is shown.
     */
    var code: Int = 0
    /**
     * A guide with this flag set is left out of unshownIds no matter when it was last shown.
     */
    var skipped: Boolean = false
    /**
     * Overwritten by every getRecommendIds call with the at most three ids it returned.
     */
    var shownIds: List<Int> = ArrayList()
    var callback: ((Boolean) -> Unit)? = null
    /**
     * Null until the first getInfo call, which fills it from createInfo.
     */
    var infoCache: SceneItem? = null

    open fun isSkippable(): Boolean = false
    open fun getExtraView(): SceneGroup? = null

    /**
     * Reached only through getInfo while infoCache is null, so normally once per instance.
     */
    abstract fun createInfo(): SceneItem

    val info: SceneItem @JvmName("infoValue") get() = getInfo()
    /**
     * Later reads get the same cached item, so values written to it, such as lastShowTime in
     * markShown, are kept between calls.
     */
    fun getInfo(): SceneItem =
        infoCache ?: createInfo().also { infoCache = it }

    open fun shouldRequestPermission() = false

    open fun onAttach(action: (() -> Unit)?) {}

    /**
     * Returns true whether or not the scenes open, because when a permission request is needed the
     * outcome arrives later in the callback.
     */
    open fun tryShow(context: Context): Boolean {
        if (shouldRequestPermission()) {
            requestPermission(context) { granted ->
                if (granted) {
                    openScenes(context)
                }
            }
        } else {
            openScenes(context)
        }
        return true
    }

    /**
     * Scans the manager's guides in order and returns the title of the first one whose key
     * matches, with a blank result when none does.
     */
    open fun getNameById(id: Int): String {
        for ((key, guide) in ScenesManager.getInstance().getSceneGuides()) {
            if (key == id) {
                return guide.info.sceneTitle
            }
        }
        return ""
    }

    /**
     * Builds a size sentence and a cost sentence as spanned strings, collects both and returns the
     * first element that o00O00oO yields for that two-item list, cast to CharSequence.
     */
    open fun buildSizeText(size: Long, cost: Long): CharSequence {
        val list = ArrayList<SpannableString>()
        val sizeStr: String
        // Sizes up to 10 MB are shown as a random value
        if (size <= 10485760L) {
            // Two random digits form the base text, for example 12 and 7 give 12.7, so sizes in
            // this branch always come out between 10.0 and 15.9.
            val builder = StringBuilderDecoder.newBuilder(
                (10..15).random().toString() + "." + (0..9).random().toString()
            )
            sizeStr = StringBuilderDecoder.appendDecoded(byteArrayOf(), 29, builder)
        } else {
            // Joins the btToGb and btToMb results for the same byte count.
            sizeStr = NewsCacheStore.btToGb(size) + NewsCacheStore.btToMb(size)
        }
        val sizeBuilder = StringBuilder()
        StringBuilderDecoder.appendDecodedWith(byteArrayOf(), 147, sizeBuilder, sizeStr)
        // sizeStr is passed to the span step, so the styled part is exactly the text that was
        // inserted above.
        val costStrSpan = StringBuilderDecoder.appendDecodedAndBuild(byteArrayOf(), 55, sizeBuilder)
            .applySizeSpans(arrayOf(sizeStr), 22)

        // A cost of 10 or less is replaced by a random 10 to 15; for example, a cost of 4 may
        // appear as 13, while a cost of 25 appears as 25.
        val specialCost = StringBuilder()
            .append(ooOOoO0_2.oOOooo00(byteArrayOf(), 90))
            .append(if (cost <= 10L) (10..15).random() else cost)
        val costSpecialSpan = StringBuilderDecoder.appendDecoded(byteArrayOf(), 119, specialCost)
            .applySizeSpans(arrayOf(cost.toString()), 22)
        // The list was created empty at the start of this method, so this branch always runs,
        // adding the size span first and the cost span second.
        if (list.isEmpty()) {
            list.add(costStrSpan)
            list.add(costSpecialSpan)
        }
        return oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.o00O00oO(list).take(1)[0] as CharSequence
    }

    open fun getIconRes(): Int =
        R.drawable.scenes_icon_guide_warnning

    /**
     * The three IntPairs cut 0 to 94 into adjacent ranges: 0 to 40, 40 to 80 and 80 to 94.
     */
    open fun buildCardConfig(): ResourceEntry {
        return ResourceEntry(
            "",
            ooOOoO0_2.oOOooo00(byteArrayOf(), 220),
            IntPair(0, 40),
            IntPair(40, 80),
            IntPair(80, 94),
        )
    }

    val recommendIds: List<Int> @JvmName("recommendIdsValue") get() = getRecommendIds()
    open fun getRecommendIds(): List<Int>
        {
            // take(3) keeps at most three ids; with only two candidates, both are returned.
            shownIds = oo0O0o00.ooO00ooO.ooO00ooO.oooO000O.ooO00ooO.o00O00oO(unshownIds).take(3)
            return shownIds
        }

    open val unshownIds: List<Int>
        get() {
            val ids = ArrayList<Int>()
            // A guide becomes a candidate only if its key is not excluded by getTypeIds, it was
            // not shown within the window and it is not skipped.
            for ((key, guide) in ScenesManager.getInstance().getSceneGuides()) {
                // getTypeIds builds a new list on each iteration, so the mode is re-read for every
                // guide.
                if (getTypeIds().contains(key)) {
                    continue
                }
                // Shown within the last five minutes
                val recentlyShown = System.currentTimeMillis() - guide.info.lastShowTime < 300000
                if (recentlyShown || guide.skipped) {
                    continue
                }
                ids.add(key)
            }
            return ids
        }

    // Scene types left out of the recommendations
    open fun getTypeIds(): MutableList<Int>
        {
            // Ordinal 0 additionally excludes 27. Both lists end with this guide's own type, so a
            // key equal to it is never recommended. Any other ordinal throws.
            val ids = when (ScenesManager.getInstance().mode.ordinal) {
                0 -> arrayListOf(17, 20, 18, 27, 28, 29, info.type)
                1 -> arrayListOf(17, 20, 18, 28, 29, info.type)
                else -> throw NoWhenBranchMatchedException()
            }
            return ids
        }

    open fun showLanding(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        // Ordinal 7 picks the speed or clean header from useSpeedHeader; every unlisted ordinal
        // adds no fragment.
        val fragment = when (style.ordinal) {
            0 -> DefaultHeaderFragment()
            1 -> SpeedHeaderFragment()
            2 -> LandingHeaderCleanFragment()
            7 -> if (ScenesManager.getInstance().useSpeedHeader()) SpeedHeaderFragment() else LandingHeaderCleanFragment()
            else -> null
        }
        fragment?.let {
            FragmentLogger.showFragment(activity.supportFragmentManager, it, group.id, "")
        }
    }

    open fun showFragment(activity: FragmentActivity, group: ViewGroup, style: ScenesLandingStyle) {
        when (style.ordinal) {
            // The cards fragment needs at least three candidates, recomputed here independently of
            // recommendIds; for example, two candidates lead to the news fragment and code 202.
            1, 2 -> {
                if (unshownIds.size < 3) {
                    code = 202
                    FragmentLogger.showFragment(activity.supportFragmentManager, LandingNewsFragment(), group.id, "")
                } else {
                    code = 201
                    FragmentLogger.showFragment(activity.supportFragmentManager, LandingCardsFragment(), group.id, "")
                }
            }
            7 -> {
                code = 202
                FragmentLogger.showFragment(activity.supportFragmentManager, LandingNewsFragment(), group.id, "")
            }

            else -> {}
        }
    }

    fun openScenes(context: Context) {
        // Reading recommendIds calls getRecommendIds, so shownIds is refreshed as this config is
        // built.
        val item = ConfigList(
            info.type,
            recommendIds,
            ooOOoO0_2.oOOooo00(byteArrayOf(), 168),
            ByteStringDecoder.decode(byteArrayOf(), 144),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 68),
        )
        ScenesActivity.startActivity(context, item)
        // Runs right after the activity is started, so the cooldown counts from launch time.
        markShown()
    }

    open fun hasInstalledPackage(str: Int): Boolean {
        val context = ComponentHolder.baseAppComponent.context()
        // Keeps only non-null, non-system packages other than this app; getInstalledPackages runs
        // again on every call.
        val packageInfoList = context.packageManager.getInstalledPackages(0).filter { info ->
            val applicationInfo = info?.applicationInfo
            info != null && applicationInfo != null && info.packageName != context.packageName &&
                (ApplicationInfo.FLAG_SYSTEM and applicationInfo.flags) == 0
        }
        // Only codes 2 and 4 check for a package name; every other code returns false.
        return when (str) {
            2 -> packageInfoList.any { it.packageName == ByteStringDecoder.decode(byteArrayOf(), 76) }
            4 -> packageInfoList.any { it.packageName == ByteStringDecoder.decode(byteArrayOf(), 1) }

            else -> false
        }
    }

    /**
     * On Android R and later, an existing persisted read permission answers true at once;
     * otherwise PermissionUtils checks or navigates using the scene title. Below R, only a
     * FragmentActivity context ever gets a result.
     */
    fun requestPermission(context: Context, onResult: (Boolean) -> Unit) {
        if (PermissionUtils.isAndroidROrHigher()) {
            val hasPersistedPermission = PermissionUtils.hasPersistedReadPermission(context)
            if (hasPersistedPermission) {
                onResult(true)
            } else {
                PermissionUtils.checkPermissionOrNavigate(
                    context,
                    info.sceneTitle,
                    onResult
                )
            }
        } else if (context is FragmentActivity) {
            // Branches are tried in order: the clean-config flag together with the stored boolean,
            // then an already granted permission, and only then an interactive request.
            when {
                CleanConfig.isCacheClean() && PreferenceStore.getBoolean2(
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 134),
                    false
                ) -> {
                    onResult(true)
                }

                ContextCompat.checkSelfPermission(
                    context,
                    ooOOoO0_2.oOOooo00(byteArrayOf(), 26)
                ) == PackageManager.PERMISSION_GRANTED -> {
                    onResult(true)
                }

                else -> {
                    val rxPermissions = ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO(context)
                    val contextText = context.toString()
                    KvStore.putAndSync(
                        ooOOoO0_2.oOOooo00(byteArrayOf(), 37),
                        contextText
                    )
                    val permissions = arrayOf<String>()
                    oo0oo_2(ooOOoO0.o0oooOo0.ooO00ooO.oO0o0OOO.oOooooO)
                        .oOooooO(
                            ooOOoO0.o0oooOo0.ooO00ooO.oOo000oo(
                                rxPermissions,
                                permissions
                            )
                        )
                        .oOOooO0o(
                            PermissionResultHandler(
                                onResult,
                                context
                            ),
                            oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.ooOOoO0_4,
                            oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0.ooO00ooO.oOooooO,
                        )
                }
            }
        }
    }

    open fun showDialog(activity: FragmentActivity, group: ViewGroup, callback: Callback2<Boolean>) {
        // The callback is assigned before the fragment is added, so it is already in place when
        // the fragment attaches.
        val fragment = ScenesFragment().apply {
            visibilityCallback = callback
        }
        FragmentLogger.showFragment(activity.supportFragmentManager, fragment, group.id, "")
    }

    fun markShown(s: String? = null) {
        val name = info.sceneTitle
        // The same title goes into the map at creation and again under a second key before the
        // event is sent.
        val params = StringBuilderDecoder.newParamsMap(byteArrayOf(), 253, name)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 229), name)
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 167), params)
        // The map is emptied right after dispatch, so it is not reused by later calls.
        params.clear()
        // unshownIds compares this timestamp against its 300000 ms window.
        info.lastShowTime = System.currentTimeMillis()
        SceneStats.kvLazy.value.reportIfDue(false)
    }
}
