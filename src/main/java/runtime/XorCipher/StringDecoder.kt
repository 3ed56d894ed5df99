package runtime.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
