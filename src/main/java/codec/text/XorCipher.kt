package codec.text

typealias XorCipher = strings.cipher.XorCipher
