package app.support.security.strings.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
