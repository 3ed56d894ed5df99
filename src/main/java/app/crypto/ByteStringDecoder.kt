package app.crypto

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
