package app

typealias XorCipher = strings.cipher.XorCipher
