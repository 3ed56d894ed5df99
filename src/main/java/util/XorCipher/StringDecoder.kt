package util.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
