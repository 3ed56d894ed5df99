package app.platform.env.util

typealias PlatformChecks = app.platform.PlatformChecks
