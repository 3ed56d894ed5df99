package shared.lottery.module.layout.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding
import app.ui.paging.PageViewModel
import cn.hpkandroidsma.glactsio.R
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView

/**
 * Binding of layout game_lottery_fragment_dial: the lucky wheel page (wallet bar, flying gold,
 * the dial block). Its variable vm is the page's view model; no view expression reads it.
 */
class GameLotteryFragmentDialBinding(component: DataBindingComponent?, root: View) :
    StaticViewBinding(component, root) {

    @JvmField
    val rlRoot: ViewGroup = root.findViewById(R.id.rl_root)

    @JvmField
    val topBar: CommonUserWalletView = root.findViewById(R.id.top_bar)

    @JvmField
    val ivGold: ImageView = root.findViewById(R.id.iv_gold)

    @JvmField
    val layoutDial: DialViews = DialViews(root.findViewById(R.id.layout_dial))

    /** The bound view model (variable vm). */
    var boundVm: PageViewModel? = null

    fun setVm(vm: PageViewModel?) {
        boundVm = vm
    }

    /** The wallet bar, under the name the lottery actions use. */
    val header: CommonUserWalletView get() = topBar

    /** The gold image the coins fly from. */
    val lotteryPoint: View get() = ivGold

    /** The dial block, holding the start button as its hint. */
    val hintLayout: DialViews get() = layoutDial

    /** The dial block's views: ad slot, spins left and auto switch, stage awards, wheel, start, guide. */
    class DialViews(val root: View) {
        val flAd: FrameLayout = root.findViewById(R.id.fl_ad)
        val residueDegreeView: ResidueDegreeView = root.findViewById(R.id.residue_degree_view)
        val rvAward: RecyclerView = root.findViewById(R.id.rv_award)
        val ivDial: ImageView = root.findViewById(R.id.iv_dial)
        val ivStart: ImageView = root.findViewById(R.id.iv_start)
        val guideView: View = root.findViewById(R.id.guide_view)

        /** The start button, under the name the lottery actions use. */
        val hint: View get() = ivStart
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GameLotteryFragmentDialBinding =
            DataBindingUtil.inflate(inflater, R.layout.game_lottery_fragment_dial, parent, attachToParent)
    }
}
