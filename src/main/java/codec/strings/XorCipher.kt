package codec.strings

typealias XorCipher = strings.cipher.XorCipher
