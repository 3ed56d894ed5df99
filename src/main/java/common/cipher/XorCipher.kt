package common.cipher

typealias XorCipher = strings.cipher.XorCipher
