package strings.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
