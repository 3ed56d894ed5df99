package app.support.util.text.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
