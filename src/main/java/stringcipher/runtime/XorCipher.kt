package stringcipher.runtime

typealias XorCipher = strings.cipher.XorCipher
