package app.text.decoder

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
