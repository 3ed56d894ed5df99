package app.util.text.codec.cipher

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
