package security.cipher

typealias XorCipher = strings.cipher.XorCipher
