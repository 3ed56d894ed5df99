package app.common.lib.core.dialog

typealias BaseDialog = app.base.dialog.BaseDialogFragment
