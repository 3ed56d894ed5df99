package app.text.codec.core.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
