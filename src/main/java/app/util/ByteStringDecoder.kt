package app.util

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
