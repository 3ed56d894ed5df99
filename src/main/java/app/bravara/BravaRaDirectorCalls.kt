package app.bravara

import app.cache.debug.AppProxy
import app.logging.LoggerFactory

// The logger BravaRaDirector writes the widget-policy decisions to.
internal fun AppProxy.Companion.logger(): LoggerFactory.Logger = LoggerFactory.getLogger("AppProxy")
