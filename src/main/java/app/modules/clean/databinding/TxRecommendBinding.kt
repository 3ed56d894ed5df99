package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.app.cleanup.databinding.CleanupTxReconmendBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_tx_reconmend: finds the views of [CleanupTxReconmendBinding] by id. */
class TxRecommendBinding(component: DataBindingComponent?, root: View) : CleanupTxReconmendBinding(
    component,
    root,
    root.findViewById(R.id.recycler_view)
)
