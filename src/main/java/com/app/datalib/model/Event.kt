package com.app.datalib.model

/** An event the app registers by its type (app.eventregistry.EventRegistry keys its map by [type]). */
open class Event(val type: Int)
