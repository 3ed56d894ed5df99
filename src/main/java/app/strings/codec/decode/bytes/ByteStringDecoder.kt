package app.strings.codec.decode.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
