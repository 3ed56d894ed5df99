package app.util.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
