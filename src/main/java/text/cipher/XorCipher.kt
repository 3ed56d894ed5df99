package text.cipher

typealias XorCipher = strings.cipher.XorCipher
