package protect.cipher

typealias XorCipher = strings.cipher.XorCipher
