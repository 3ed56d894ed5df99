package app.text.decode

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
