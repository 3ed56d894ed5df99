package app.strings.bytes.core.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
