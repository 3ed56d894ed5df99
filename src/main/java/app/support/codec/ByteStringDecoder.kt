package app.support.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
