package data.local.store.log.tag

typealias LoggerFactory = app.logging.LoggerFactory
