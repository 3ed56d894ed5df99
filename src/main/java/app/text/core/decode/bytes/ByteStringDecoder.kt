package app.text.core.decode.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
