package app.adsdk.core.api

typealias AdError = app.mediation.core.load.AdError
