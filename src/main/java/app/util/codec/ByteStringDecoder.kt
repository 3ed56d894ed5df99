package app.util.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
