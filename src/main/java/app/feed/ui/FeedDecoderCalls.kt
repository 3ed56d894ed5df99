package app.feed.ui

import app.util.strings.XorStringDecoder

/** The feed's call form of XorStringDecoder: decodes [bytes] in place (a hidden string has no bytes here). */
internal fun XorStringDecoder.decode(bytes: ByteArray, key: Int) = decodeInPlace(bytes, key)
