package text.crypt

typealias XorCipher = strings.cipher.XorCipher
