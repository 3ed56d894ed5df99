package com.vellafen.baselib.view.dialog

/** The default loading dialog: the base library's LoadingDialog (a progress wheel with an optional message). */
typealias DefaultLoadDialog = com.vellafen.baselib.view.loading.LoadingDialog
