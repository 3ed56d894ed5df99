package support.crypto

typealias XorCipher = strings.cipher.XorCipher
