package com.feature.ui.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/**
 * Binding of the Tencent clean page (layout cleanup_fragment_tencent_clean) as its actions see it:
 * [contentView] holds the page's content, [emptyView] is shown in its place when there is nothing to clean.
 */
abstract class FragmentTxCleanBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val emptyView: View,
    @JvmField val contentView: View
) : StaticViewBinding(component, root)
