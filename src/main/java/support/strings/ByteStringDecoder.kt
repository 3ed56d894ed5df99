package support.strings

typealias ByteStringDecoder = strings.cipher.ByteStringDecoder
