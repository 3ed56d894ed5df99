package app.common.logging

typealias LoggerFactory = app.logging.LoggerFactory
