/*
 * Applies a selection change for one ItemGroup to the view model's summary. Selecting adds the
 * item's stamp to summary.start and moves the item to the end of entries. Deselecting subtracts
 * the stamp and removes the item. Either way, the summary is republished.
 */
package clean.tx.actions

import app.model.ItemGroup
import ooOOoO0.oOooooO.oo00o000.model.CleanViewModel
import com.vellafen.module.tx.TxCleanFragment

class SelectionToggleAction(
    private val fragment: TxCleanFragment
) : (Boolean, ItemGroup) -> Unit {
    override fun invoke(selected: Boolean, item: ItemGroup) {
        val tag = TxCleanFragment.DEFAULT_TYPE
        (fragment.mModel as CleanViewModel).let { viewModel ->
            if (selected) {
                viewModel.summary.start += item.stamp
                if (viewModel.summary.entries
                        ?.contains(item) == true
                ) {
                    viewModel.summary.entries
                        ?.remove(item)
                }
                viewModel.summary.entries
                    ?.add(item)
            } else {
                viewModel.summary.start -= item.stamp
                if (viewModel.summary.entries
                        ?.contains(item) == true
                ) {
                    viewModel.summary.entries
                        ?.remove(item)
                }
            }
            // Setting value must happen on the main thread, and observers receive the same summary
            // object, now mutated.
            viewModel.cleanLiveData.value = viewModel.summary
        }
    }
}
