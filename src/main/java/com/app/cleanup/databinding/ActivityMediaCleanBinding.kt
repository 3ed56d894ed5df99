package com.app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding
import app.modules.clean.databinding.CleanupToolbarBinding

/** Binding of layout cleanup_activity_media_clean: the views its screen uses, no variables. */
abstract class ActivityMediaCleanBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val header: CleanupToolbarBinding,
    @JvmField val footer: View
) : StaticViewBinding(component, root)
