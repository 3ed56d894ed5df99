package app.guard.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
