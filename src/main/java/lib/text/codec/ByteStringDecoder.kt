package lib.text.codec

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
