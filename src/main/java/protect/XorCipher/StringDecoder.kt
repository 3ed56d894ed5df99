package protect.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
