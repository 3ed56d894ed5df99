package app.weather.common.util.log.logger

typealias LoggerFactory = app.logging.LoggerFactory
