package core.base.common.kit.util.log

import app.logging.TagLogger

/** Tagged log channels of the download code, written through the app's [TagLogger]. */
object EventLog {
    class Channel(tag: String) : TagLogger(tag)

    fun of(tag: String): Channel = Channel(tag)
}
