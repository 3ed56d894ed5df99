package strings.cipher

typealias StringCipher = StringDecoder
