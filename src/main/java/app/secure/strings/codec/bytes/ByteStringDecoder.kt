package app.secure.strings.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
