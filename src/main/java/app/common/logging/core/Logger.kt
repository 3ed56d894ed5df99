package app.common.logging.core

typealias Logger = app.logging.TagLogger
