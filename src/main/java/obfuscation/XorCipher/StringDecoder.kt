package obfuscation.XorCipher

typealias StringDecoder = strings.cipher.StringDecoder
