package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.module.databinding.CleanupTxJunkContainerBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_tx_junk_container: finds the views of [CleanupTxJunkContainerBinding] by id. */
class TxJunkContainerBinding(component: DataBindingComponent?, root: View) : CleanupTxJunkContainerBinding(
    component,
    root,
    root.findViewById(R.id.header),
    root.findViewById(R.id.arrow),
    root.findViewById(R.id.action_text),
    root.findViewById(R.id.item_list),
    root.findViewById(R.id.detail_list)
)
