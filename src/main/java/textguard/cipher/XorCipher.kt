package textguard.cipher

typealias XorCipher = strings.cipher.XorCipher
