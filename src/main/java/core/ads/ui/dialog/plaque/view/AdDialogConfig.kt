package core.ads.ui.dialog.plaque.view

/** The ad dialog's parameters under the name the plaque page (com.tz.gg.zz.ul.style.plaque.AdPFragment) uses. */
typealias AdDialogConfig = app.ad.dialog.AdDialogFragment.AdParams
