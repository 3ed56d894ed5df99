package shared.cipher

typealias XorCipher = strings.cipher.XorCipher
