package strings.xor

typealias XorCipher = strings.cipher.XorCipher
