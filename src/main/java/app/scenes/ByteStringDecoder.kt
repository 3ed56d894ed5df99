package app.scenes

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
