package app.config.fetch

import app.util.strings.codec.StringBuilderDecoder

/** A polled config entry: [id] is the reply status PollConfigLambda hands to OnlinePersistence. */
class ConfigSource(val id: String)

/**
 * The key OnlinePersistence reads the last update time under (getUpdateTime), decoded as it decodes
 * it (hidden: it stays empty here).
 */
internal val OnlinePersistence.TIMESTAMP_KEY: String
    get() = byteArrayOf().let { StringBuilderDecoder.decode(it, 215, it, Charsets.UTF_8) }

/** Stores [status] as the last reply status (memory and store). */
internal suspend fun OnlinePersistence.commitObjRestStatusSync(status: String) = setRespStatus(status)
