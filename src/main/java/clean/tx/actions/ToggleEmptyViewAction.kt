/*
 * Switches the fragment's layout to its empty state by showing emptyView and setting contentView
 * to GONE; the binding must be a FragmentTxCleanBinding or the cast throws.
 */
package clean.tx.actions

import android.view.View
import com.feature.ui.databinding.FragmentTxCleanBinding
import com.vellafen.module.tx.TxCleanFragment

class ToggleEmptyViewAction(
    private val fragment: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        val tag = TxCleanFragment.DEFAULT_TYPE
        (fragment.mBinding as FragmentTxCleanBinding).emptyView.visibility = View.VISIBLE
        (fragment.mBinding as FragmentTxCleanBinding).contentView.visibility = View.GONE
    }
}
