package app.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
