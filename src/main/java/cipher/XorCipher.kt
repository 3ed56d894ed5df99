package cipher

typealias XorCipher = strings.cipher.XorCipher
