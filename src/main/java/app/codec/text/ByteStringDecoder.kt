package app.codec.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
