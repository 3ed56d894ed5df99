package crypto.xor

typealias XorCipher = strings.cipher.XorCipher
