package app.core.base.infra.diagnostics.logging

typealias LoggerFactory = app.logging.LoggerFactory
