package app.support.strings.codec.impl

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
