package app.codec.text.string.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
