package com.app.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_sort_item: the views its screen uses, no variables. */
abstract class CleanupSortItemBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val title: TextView,
    @JvmField val icon: View
) : StaticViewBinding(component, root)
