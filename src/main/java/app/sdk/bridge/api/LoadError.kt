package app.sdk.bridge.api

typealias LoadError = app.mediation.core.load.AdError
