package cipher.core

typealias XorCipher = strings.cipher.XorCipher
