package app.runtime.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
