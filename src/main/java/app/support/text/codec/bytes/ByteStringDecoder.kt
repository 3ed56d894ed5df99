package app.support.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
