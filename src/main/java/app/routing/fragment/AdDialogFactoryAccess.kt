package app.routing.fragment

import app.ad.dialog.AdDialogFragment

/** [DialogRouter] reaches AdDialogFragment's companion (its Factory) as `AdDialogFragment.factory`. */
val AdDialogFragment.Factory.factory: AdDialogFragment.Factory get() = this
