package app.util.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
