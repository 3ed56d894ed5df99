package app.ad.callback

typealias AdResult = app.mediation.core.load.AdError
