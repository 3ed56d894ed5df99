package shared.lottery.module.layout.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding
import cn.hpkandroidsma.glactsio.R
import com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView

/** Binding of layout game_lottery_layout_lottery: the wheel widget (LotteryView). */
class GameLotteryLayoutLotteryBinding(component: DataBindingComponent?, root: View) :
    StaticViewBinding(component, root) {
    @JvmField
    val lotteryButton: View = root.findViewById(R.id.lottery_button)
    @JvmField
    val residueDegreeView: ResidueDegreeView = root.findViewById(R.id.residue_degree_view)
    @JvmField
    val wheelView: View = root.findViewById(R.id.wheel_view)
    @JvmField
    val resultView: View = root.findViewById(R.id.result_view)
    @JvmField
    val stageRecyclerView: RecyclerView = root.findViewById(R.id.stage_recycler_view)
    @JvmField
    val coverView: View = root.findViewById(R.id.cover_view)
}

/** Binding of layout lottery_layout_lottery_foot (no view of it is read by the code). */
class LotteryLayoutLotteryFootBinding(component: DataBindingComponent?, root: View) :
    StaticViewBinding(component, root)
