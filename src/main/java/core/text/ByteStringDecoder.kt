package core.text

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
