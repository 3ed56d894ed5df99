package support.cipher

typealias XorCipher = strings.cipher.XorCipher
