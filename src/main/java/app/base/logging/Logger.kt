package app.base.logging

import app.logging.TagLogger

/** A tagged logger under this package's name, for Java callers; the logging itself is app.logging's. */
open class Logger(tag: String) : TagLogger(tag)
