package app.ui.dialog

/** The loading dialog under the name the loading pages use. */
typealias LoadingDialog = com.vellafen.baselib.view.loading.LoadingDialog
