package app.guard.text.decode.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
