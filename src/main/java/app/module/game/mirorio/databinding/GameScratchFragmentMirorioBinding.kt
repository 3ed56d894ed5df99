package app.module.game.mirorio.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticViewBinding
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.lib_game.viewmodel.MirorioViewModel

/**
 * Binding of layout game_scratch_fragment_mirorio: the scratch card page (the page's root, which
 * the coins fly over, the wallet toolbar and the card block [content]).
 */
open class GameScratchFragmentMirorioBinding(component: DataBindingComponent?, root: View) :
    StaticViewBinding(component, root) {

    @JvmField
    val background: ViewGroup = root.findViewById(R.id.background)

    @JvmField
    val toolbar: CommonHeaderToolbar = root.findViewById(R.id.toolbar)

    @JvmField
    val content: ScratchLayoutMirorioBinding =
        ScratchLayoutMirorioBindingImpl(component, root.findViewById(R.id.content))

    /** The toolbar, under the name the scratch card's actions use. */
    val headerToolbar: CommonHeaderToolbar get() = toolbar

    /** The card block, under the name the scratch card's actions use. */
    val binding: ScratchLayoutMirorioBinding get() = content

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameScratchFragmentMirorioBinding =
            DataBindingUtil.inflate(inflater, R.layout.game_scratch_fragment_mirorio, parent, attachToParent)
    }
}

class GameScratchFragmentMirorioBindingImpl(component: DataBindingComponent?, root: View) :
    GameScratchFragmentMirorioBinding(component, root)

/**
 * Binding of layout scratch_layout_mirorio: the card block (winners' marquee, the card's cover,
 * the scratch animation over it, the scratch button, the gold that flies to the wallet and the
 * auto switch). Its variable viewModel is the page's view model; no view expression reads it.
 */
open class ScratchLayoutMirorioBinding(component: DataBindingComponent?, root: View) :
    StaticViewBinding(component, root) {

    @JvmField
    val layoutRoot: ViewGroup = root as ViewGroup

    @JvmField
    val marqueeView: MarqueeView<Any> = root.findViewById(R.id.marquee_view)

    @JvmField
    val coverImage: ImageView = root.findViewById(R.id.cover_image)

    @JvmField
    val resultView: ImageView = root.findViewById(R.id.result_view)

    @JvmField
    val scratchAnimation: LottieAnimationView = root.findViewById(R.id.scratch_animation)

    @JvmField
    val scratchButton: ImageView = root.findViewById(R.id.scratch_button)

    @JvmField
    val soundSwitch: CompoundButton = root.findViewById(R.id.sound_switch)

    /** The bound view model (variable viewModel). */
    var boundViewModel: MirorioViewModel? = null

    fun setViewModel(viewModel: MirorioViewModel?) {
        boundViewModel = viewModel
    }

    /** The scratch animation, under the name the scratch card's actions use. */
    val lottieView: LottieAnimationView get() = scratchAnimation

    /** The scratch button, under the name the scratch card's actions use. */
    val rewardButton: ImageView get() = scratchButton
}

class ScratchLayoutMirorioBindingImpl(component: DataBindingComponent?, root: View) :
    ScratchLayoutMirorioBinding(component, root)
