package app.util.codec.text.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
