package com.app.lib.common.databinding

/** The award dialog's binding (layout libcommon_fragment_dial_suc_dialog). */
typealias AwardDialogBinding = app.lib.common.ui.binding.FragmentDialSucDialogBinding
