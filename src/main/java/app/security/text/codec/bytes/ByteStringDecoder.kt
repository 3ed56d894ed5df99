package app.security.text.codec.bytes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
