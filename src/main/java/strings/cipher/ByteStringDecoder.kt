package strings.cipher

typealias ByteStringDecoder = StringDecoder
