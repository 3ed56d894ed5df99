package app.core.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
