package lib.ad.common.ui.dialog.ad

// The ad dialog's parameters (ad id, cached, cancelable, show close) under the popup host page's name.
typealias AdDialogParams = app.ad.dialog.AdDialogFragment.AdParams
