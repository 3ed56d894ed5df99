package lib.cipher

typealias XorCipher = strings.cipher.XorCipher
