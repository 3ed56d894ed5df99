package base.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
