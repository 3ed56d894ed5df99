package app.core.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
