package core.ads.ui.dialog.plaque.view

/** Hands the ad dialog's results to a status callback: the dialog's ResultConsumer, under the plaque page's name. */
typealias AdStatusAdapter = app.ad.dialog.AdDialogFragment.ResultConsumer
