package crypto.strings

typealias XorCipher = strings.cipher.XorCipher
