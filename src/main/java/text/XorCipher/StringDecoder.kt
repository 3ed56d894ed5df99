package text.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
