package runtime.cipher

typealias XorCipher = strings.cipher.XorCipher
