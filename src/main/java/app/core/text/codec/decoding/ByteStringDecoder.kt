package app.core.text.codec.decoding

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
