package core.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
