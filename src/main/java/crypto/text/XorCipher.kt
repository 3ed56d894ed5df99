package crypto.text

typealias XorCipher = strings.cipher.XorCipher
