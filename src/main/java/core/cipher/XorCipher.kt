package core.cipher

typealias XorCipher = strings.cipher.XorCipher
