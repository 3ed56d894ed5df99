package app.common.ui.base.dialog

/** The data-binding dialog base (content from onCreateView's binding, answers through onResult) under this name. */
typealias BaseDialogFragment = app.base.dialog.BaseDialogFragment
