package app.security.strings.codec.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
