package util.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
