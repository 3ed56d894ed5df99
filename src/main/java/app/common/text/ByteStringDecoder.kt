package app.common.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
