package strings.cipher

typealias StringCodec = StringDecoder
