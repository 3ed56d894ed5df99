package cipher.xor

typealias XorCipher = strings.cipher.XorCipher
