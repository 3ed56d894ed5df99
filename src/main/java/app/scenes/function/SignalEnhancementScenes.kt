/*
 * Defines the signal-enhancement scene. It adds type id 4 to the parent's ids and supplies a card
 * config and a WIFI-category SceneItem whose text fields are decoded from byte arrays. When shown,
 * it places a SignalBoostFragment into the given container. The caller's visibility callback is
 * handed to that fragment as its boostCallback, so the fragment, not this class, reports
 * visibility.
 */
package app.scenes.function

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crypt.strings.codec.StringDecoder
import app.assets.FragmentLogger
import app.adapt.model.Callback2
import app.suite.sceneslib.R
import app.data.records.IntPair
import app.data.records.ResourceEntry
import app.data.records.SceneItem
import scenes.guide.SceneGuide
import app.scenes.signalboost.SignalBoostFragment
import com.vellafen.sceneslib.entity.SceneCategory
import o00OOO0O.o0oooOo0.ooOOoO0_2

open class SignalEnhancementScenes : SceneGuide() {
    /**
     * apply changes the parent's collection in place and returns it, so the parent's ids stay
     * first and 4 is added after them.
     */
    override fun getTypeIds() = super.getTypeIds().apply { addAll(listOf(4)) }

    /**
     * The card keeps an empty first field, a decoded second field and IntPair(0, 27), with the
     * remaining fields null.
     */
    override fun buildCardConfig(): ResourceEntry = ResourceEntry(
        "",
        ooOOoO0_2.oOOooo00(byteArrayOf(), 248),
        null,
        IntPair(0, 27),
        null
    )

    override fun createInfo(): SceneItem = SceneItem(
        type = 9,
        sceneName = ooOOoO0_2.oOOooo00(byteArrayOf(), 233),
        sceneTitle = ooOOoO0_2.oOOooo00(byteArrayOf(), 110),
        sceneKey = StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 249),
        sceneIcon = ooOOoO0_2.oOOooo00(byteArrayOf(), 251),
        sceneUrl = ooOOoO0_2.oOOooo00(byteArrayOf(), 65),
        sceneSummary = ooOOoO0_2.oOOooo00(byteArrayOf(), 180),
        sceneLabel = StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 133),
        sceneTag = StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 251),
        category = SceneCategory.WIFI,
        sceneHint = StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 123),

    )

    /**
     * 在容器中展示信号增强页面。
     */
    override fun showDialog(
        fragmentActivity: FragmentActivity,
        containerView: ViewGroup,
        visible: Callback2<Boolean>
    ) {
        // The callback is set before the fragment is passed to showFragment, so it is already in
        // place when the fragment is attached.
        val signalBoostFragment = SignalBoostFragment().apply {
            this.boostCallback = visible
        }
        // The target is given by the container's view id, with an empty string as the last
        // argument.
        FragmentLogger.showFragment(
            fragmentActivity.supportFragmentManager,
            signalBoostFragment,
            containerView.id,
            ""
        )
    }

    override fun getIconRes(): Int = R.drawable.ic_signalenhancement_function
}
