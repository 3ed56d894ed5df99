package app.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
