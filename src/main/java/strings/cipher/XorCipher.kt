package strings.cipher

typealias XorCipher = StringDecoder
