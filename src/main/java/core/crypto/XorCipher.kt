package core.crypto

typealias XorCipher = strings.cipher.XorCipher
