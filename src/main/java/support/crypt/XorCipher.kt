package support.crypt

typealias XorCipher = strings.cipher.XorCipher
