package common.crypto

typealias XorCipher = strings.cipher.XorCipher
