package util.cipher

typealias XorCipher = strings.cipher.XorCipher
