package lib.crypto

typealias XorCipher = strings.cipher.XorCipher
