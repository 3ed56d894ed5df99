package com.app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding

/** Binding of layout cleanup_tx_reconmend: the views its screen uses, no variables. */
abstract class CleanupTxReconmendBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val recyclerView: RecyclerView
) : StaticViewBinding(component, root)
