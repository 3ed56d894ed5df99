package app.config.fetch

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** okio's ByteString.encodeUtf8 under the name the request signer calls. */
internal fun ByteString.Companion.oOo000oo(text: String): ByteString = text.encodeUtf8()
