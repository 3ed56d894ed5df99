package app.util.codec.string.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
