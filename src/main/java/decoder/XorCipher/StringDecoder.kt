package decoder.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
