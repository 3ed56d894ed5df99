package app.award.databinding

/** The award dialog's binding (layout libcommon_fragment_dial_suc_dialog). */
typealias FragmentAwardDialogBinding = app.lib.common.ui.binding.FragmentDialSucDialogBinding
