package app.strings.codec.core.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
