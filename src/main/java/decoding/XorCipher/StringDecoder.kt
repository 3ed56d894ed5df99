package decoding.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
